/*
 * Declares how a session user is loaded from a token and kept in a cache looked up by key.
 */
package org.ralvilio.myrest.session;

/**
 * <p>
 * User
 * Loader
 * </p>
 *
 */
public interface UserLoader<T> {

	public SessionUser<T> loadUser(String token);
	
	public void setUserCache(SessionUser<T> userCache) ;
	
	public void removeUserCache(SessionUser<T> userCache);
	
	public SessionUser<T> getUserFromCache(String key);
	
}
