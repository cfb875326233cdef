/*
 * A marker interface with no methods; SingleSDK.login only stores an instance of it.
 */
package prj.chameleon.channelapi;

public interface IAccountActionListener {
}
