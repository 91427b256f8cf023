/*
 * Reads, writes and copies one long field by its Unsafe offset. The inherited varEncoding flag
 * chooses between varint and fixed eight-byte encoding. readFrom must run with the same flag value
 * as writeTo, or the stream falls out of step.
 */
package app.core;

/**
 * Special serializer, which is only used to write/read values for fields.
 */
public final class FieldSerializer extends AbstractRequest
{
	@Override
	public void writeTo(FieldWriter out, Object fieldData)
	{
		if (varEncoding)
		{
			out.writeVarLong(unsafe.getLong(fieldData, fieldOffset), false);
		}
		else
		{
			out.writeLong(unsafe.getLong(fieldData, fieldOffset));
		}
	}

	@Override
	public void readFrom(FieldReader in, Object object)
	{
		if (varEncoding)
		{
			unsafe.putLong(object, fieldOffset, in.readVarLong(false));
		}
		else
		{
			unsafe.putLong(object, fieldOffset, in.readLong());
		}
	}

	@Override
	public void setValueFrom(Object source, Object target)
	{
		unsafe.putLong(target, fieldOffset, unsafe.getLong(source, fieldOffset));
	}
}
