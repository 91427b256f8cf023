// Stands for Material's datepicker MonthsPagerAdapter (package-private in the library) as the month pager
// listener copies name it: getItem and getHeader are its getPageMonth, getLabel its getPageTitle, reached by
// reflection on the library's adapter. The library's Month is package-private, so a month is an Object.
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSource {
  static final Class<?> MONTH = libraryClass("Month");

  private final RecyclerView.Adapter<?> adapter;

  public ItemSource(RecyclerView.Adapter<?> adapter) {
    this.adapter = adapter;
  }

  public Object getItem(int position) {
    return call("getPageMonth", position);
  }

  public Object getHeader(int position) {
    return getItem(position);
  }

  public CharSequence getLabel(int position) {
    return (CharSequence) call("getPageTitle", position);
  }

  private Object call(String name, int position) {
    return LibraryAccess.callWrapped(libraryClass("MonthsPagerAdapter"), name, new Class<?>[] {int.class}, adapter,
        position);
  }

  private static Class<?> libraryClass(String name) {
    try {
      return Class.forName("com.google.android.material.datepicker." + name);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
