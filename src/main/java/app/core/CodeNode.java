package app.core;

public final class CodeNode {

  public final char symbol;
  public final int weight;
  public final CodeNode parent;
  public final int totalLength;

  // A symbol equal to the sentinel is stored as the marker 'Ϩ' and counts as one unit;
  // a weight that differs from the parent's costs three extra units.
  public CodeNode(char _symbol, EncoderSet encoderSet, int _weight, CodeNode _parent,int sentinel) {
    symbol = _symbol==sentinel ? (char) 'Ϩ' : _symbol;
    weight = _weight;
    parent = _parent;

    int totalLen = symbol == 'Ϩ' ? 1 : encoderSet.encodeChar(_symbol, _weight).length;
    if ((_parent == null ? 0 : _parent.weight) != _weight) {
      totalLen += 3;
    }
    totalLength = _parent != null ? totalLen + _parent.totalLength : totalLen;
  }

  public boolean isSentinel() {
    return symbol == 'Ϩ';
  }

  public static char getSymbol(CodeNode node) {
    return node.symbol;
  }

  public static int getWeight(CodeNode node) {
    return node.weight;
  }

  public static CodeNode getParent(CodeNode node) {
    return node.parent;
  }

  public static int getTotalLength(CodeNode node) {
    return node.totalLength;
  }
}
