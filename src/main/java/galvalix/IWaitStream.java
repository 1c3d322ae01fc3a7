/*
 * Lets a stream reader report that it has finished; Checker counts these calls.
 */
package galvalix;

public interface IWaitStream
{
public void streamFinished();
}
