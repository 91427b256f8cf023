package app.core;

/**
 * Special serializer, which is only used to write/read values for fields.
 */
public final class FieldSerializer extends AbstractRequest
{
	@Override
	public void writeField(FieldWriter out, Object fieldData)
	{
		if (varEncoding)
		{
			out.writeVarLong(unsafe.getLong(fieldData, offset), false);
		}
		else
		{
			out.writeLong(unsafe.getLong(fieldData, offset));
		}
	}

	@Override
	public void readField(FieldReader in, Object object)
	{
		if (varEncoding)
		{
			unsafe.putLong(object, offset, in.readVarLong(false));
		}
		else
		{
			unsafe.putLong(object, offset, in.readLong());
		}
	}

	@Override
	public void copyField(Object source, Object target)
	{
		unsafe.putLong(target, offset, unsafe.getLong(source, offset));
	}
}
