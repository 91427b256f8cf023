package app.core;

/** Holds an array of flags together with a count. */
public final class FlagHolder {
  public final boolean[] flags;
  public final int count;

  public FlagHolder(boolean[] flags, int count) {
    this.flags = flags;
    this.count = count;
  }

  public static int getCount(FlagHolder holder) {
    return holder.count;
  }

  public static boolean[] getFlags(FlagHolder holder) {
    return holder.flags;
  }
}
