/*
 * Creates instances of the given type by invoking the creator method shared through the base
 * class, wrapping every exception from that call in InstantiationFailure.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

import org.objenesis.instantiator.annotations.Instantiator;
import org.objenesis.instantiator.annotations.Typology;

// 通过基类持有的反射方法创建实例的实例化器
@Instantiator(Typology.STANDARD)
public class ReflectionInstantiator<T> extends ReflectiveInstantiatorBase<T> {

	public ReflectionInstantiator(Class<T> type) {
		super(type);
	}

	@Override
	public T instantiate() {
		try {
			// Passes the target type and Object.class to the shared creator method on its shared
			// target object.
			Object result = ReflectiveInstantiatorBase.creatorMethod.invoke(ReflectiveInstantiatorBase.creatorTarget, type, Object.class);
			return type.cast(result);
		}
		catch (RuntimeException ex) {
			// Also catches a ClassCastException from type.cast, so a result of the wrong type
			// surfaces as InstantiationFailure.
			throw new InstantiationFailure(ex);
		}
		catch (IllegalAccessException ex) {
			throw new InstantiationFailure(ex);
		}
		catch (InvocationTargetException ex) {
			throw new InstantiationFailure(ex);
		}
	}

}
