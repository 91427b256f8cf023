/*
 * Picks a way to create instances of a class. It first tries a metadata-based CheckedFactory,
 * unless debugging is on or the class is a non-static member class. It then tries a no-argument
 * constructor, public first and then declared. If neither works, it hands the class to the
 * delegate, or throws a DetailedException describing the class when there is none.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

public class DelegatingFactory 
  implements ObjectFactory {  
  
  /**
   * Public and possibly null; while null, failures throw instead of being delegated.
   */
  public ObjectFactory delegate;
  
  public DelegatingFactory() {    
  }
  
  public DelegatingFactory(ObjectFactory delegate) {
    this.delegate = delegate;
  }

  public void setDelegate(ObjectFactory delegate) {
    this.delegate = delegate;
  }

  public ObjectFactory getDelegate() {
    return delegate;
  }

  @Override
  public Instantiator2 createInstance(Class clazz) { 
    // non-static member classes are left to the constructor lookup below
    if (!ReflectionUtils.debugEnabled && !(clazz.getEnclosingClass() != null
        && clazz.isMemberClass()
        && !Modifier.isStatic(clazz.getModifiers())))
    {
        try {
            // Any failure building the metadata is swallowed so the constructor lookup below still
            // runs.
            ClassMeta clsMeta = ClassMeta.of(clazz);
            return new CheckedFactory(this, clsMeta, clazz);
        } catch (Exception invalid) {
            //ignore
        }            
    }    

    try {
      Constructor c;
      try {
        // getConstructor finds only a public no-argument constructor. The declared one may be
        // private, hence setAccessible. If none exists, the exception reaches the outer catch.
        c = clazz.getConstructor();
      } catch (Exception e1) {
        c = clazz.getDeclaredConstructor();
        c.setAccessible(true);
      }
      return new ConstructorFactory(this ,c, clazz);
    } catch (Exception e) {
      // The delegate's result is returned unchanged, including any exception it throws.
      if (null != delegate) {
        return delegate.createInstance(clazz);
      } else {
        // A non-static member class takes its enclosing instance as a constructor argument, so it
        // gets its own message.
        if (clazz.isMemberClass()
          && !Modifier.isStatic(clazz.getModifiers()))
        {
          throw new DetailedException(
            TextDecoder.decode("", (short) (CipherKeySource.key() ^ 0xfffff3b5), (short) (CipherKeySource.key() ^ 0xfffff284))
            + ReflectionUtils.describeClass(clazz));
        } else {
          StringBuilder exBuf = new StringBuilder(
            StringDecoder.decodeSingle("", (short) (ShortKeySource.key() ^ 0x3178)) + ReflectionUtils.describeClass(clazz));
          // Anonymous classes have an empty simple name and get extra text appended to the
          // message.
          if (clazz.getSimpleName().equals("")) { // anon
            exBuf.append(StringDecoder.decodeDouble("", (short) (CipherKeySource.key() ^ 0xffff9657)));
            short s = (short) (SeedKeySource.key() ^ 0xffff88a5);
            short s1 = (short) (SeedKeySource.key() ^ 0xfffffe3e);
            int[] iArr = new int["".length()];
            CharCursor it = new CharCursor("");
            int i = 0;
            while (it.hasNext()) {
              int ch = it.nextChar();
              CharDecoder dg = CharDecoder.of(ch);
              iArr[i] = dg.toChar(dg.fromChar(ch) - (s + i) + s1);
              i++;
            }
            exBuf.append(new String(iArr, 0, i));
            short s2 = (short) (KeyProviderD2.key() ^ 0x39fa);
            int[] iArr1 = new int["".length()];
            CharCursor it1 = new CharCursor("");
            int i1 = 0;
            while (it1.hasNext()) {
              int ch = it1.nextChar();
              CharDecoder dg = CharDecoder.of(ch);
              iArr1[i1] = dg.toChar(s2 + i1 + dg.fromChar(ch));
              i1++;
            }
            exBuf.append(new String(iArr1, 0, i1))
              .append(LabelDecoder.decode("", (short) (CipherKeySource.key() ^ 0xffffafc1), (short) (CipherKeySource.key() ^ 0xffff8292)))
              .append(StringDecoder.decodeBasic("", (short) (CipherKeySource.key() ^ 0xffffefd8)))
              .append(MessageDecoder.decode("", (short) (ShortKeySource.key() ^ 0x1bec), (short) (ShortKeySource.key() ^ 0x5b39)));
          }
          throw new DetailedException(exBuf.toString());
        }
      }
    }
  }  
}
