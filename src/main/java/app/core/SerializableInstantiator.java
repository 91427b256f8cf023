package app.core;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import org.objenesis.instantiator.annotations.Instantiator;
import org.objenesis.instantiator.annotations.Typology;

// To indicate that this Instantiator is based on SERIALIZATION
@Instantiator(Typology.SERIALIZATION)
public class SerializableInstantiator<T> implements InstanceReader<T> {

  // To read any given serializable u need an objectinputstream
  public ObjectInputStream stream;

  // constructor of this class
  public SerializableInstantiator(Class<T> type) {

	// check whether provided type is serializable
	if (Serializable.class.isAssignableFrom(type)) {

	  try {
		ClassInputStream customInstantiator = new ClassInputStream(type);

		// pass the created stream to an ObjectInputStream from
		// java.io to have access to readObject
		stream = new ObjectInputStream(customInstantiator);
	  } catch (IOException e) {

		throw new Error(StringDecoder.decodeSeeded("", (short) (KeyShifts.key() ^ 0x4a7e)) + e.getMessage());

	  }

	} else {
	  short key = (short) (KeyMasks.key() ^ 0xffffa527);
	  int[] codes = new int["".length()];
	  CodePointReader reader = new CodePointReader("");
	  int index = 0;
	  while (reader.hasNext()) {
		int code = reader.next();
		CharMapper mapper = CharMapper.forCode(code);
		codes[index] = mapper.fromValue(mapper.toValue(code) - (key + key + index));
		index++;
	  }
	  throw new InstantiationFailure(new NotSerializableException(type + new String(codes, 0, index)));
	}

  }

  @Override

  // read the provided value and return it as a serializable
  public T readValue() {
	try {
	  @SuppressWarnings("unchecked")
	  T t = (T) stream.readObject();
	  return t;
	} catch (ClassNotFoundException e) {

	  short key = (short) (KeyOffsets.key() ^ 0x16be);
	  short offset = (short) (KeyOffsets.key() ^ 0x6d63);
	  int[] codes = new int["".length()];
	  CodePointReader reader = new CodePointReader("");
	  int index = 0;
	  while (reader.hasNext()) {
		int code = reader.next();
		CharMapper mapper = CharMapper.forCode(code);
		codes[index] = mapper.fromValue(mapper.toValue(code) - (key + index) + offset);
		index++;
	  }
	  throw new Error(new String(codes, 0, index) + e.getMessage());

	} catch (Exception e) {
	  throw new InstantiationFailure(e);
	}
  }
}
