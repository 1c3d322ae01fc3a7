/*
 * Pairs display text, returned by toString, with a separate code returned by getCode.
 */
package galvalix;

public class eqItem
{
	private String str;
  private String code;

  public eqItem(String s, String c)
  {
		str = s;
    code = c;
  }

  @Override
  public String toString() {
		return str;
  }

  public String getCode() {
  	return code;
  }
}
