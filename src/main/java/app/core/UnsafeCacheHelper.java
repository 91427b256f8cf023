/*
 * Supplies object field offsets and builds cached field descriptors and regions from a list of
 * valid fields.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.List;

//不安全字段缓存助手接口，提供字段偏移量获取和缓存字段创建方法
public interface UnsafeCacheHelper {

  long getObjectFieldOffset(Field field);

  void createUnsafeCacheFieldsAndRegions(List<Field> validFields, List<FieldDescriptor2> cachedFields, int baseIndex, CacheOptions options);

}
