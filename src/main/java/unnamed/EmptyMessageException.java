/*
 * An FfiException holding an integer kind, whose message is the empty string for every kind value.
 */
package unnamed;

public final class EmptyMessageException extends FfiException {
  public final int kind;

  public EmptyMessageException(int kind) {
      this.kind = kind;
  }

  @Override
  public final String getMessage(){
      switch (kind) {
          case 0:
              return "";
          default:
              return "";
      }
  }
}
