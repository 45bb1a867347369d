/*
 * Section header entry in the debugger list, holding only its title.
 */
package debugger.list;

public final class HeaderItem {
  public final String title;

  public HeaderItem(String title) {
    this.title = title;
  }
}
