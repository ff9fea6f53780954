package org.ralvilio.myrest.session;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Required;

/**
 * <p>
 * Session
 * APIs
 * </p>
 *
 */
public interface Session<T> {

	/**
	 * clear current signed user
	 */
	public void clear();
	
	/**
	 * Get session user
	 * @param request
	 * @return
	 */
	SessionUser<T> getUser(HttpServletRequest request);
	
	/**
	 * get current signed in user
	 * @return
	 */
	SessionUser<T> getCurrentUser();
	
	/**
	 * sign in to system.
	 * @param account 
	 * @param password
	 * @param response
	 * @return
	 */
	SessionUser<T> signIn(String account, String password, HttpServletResponse response);
	
	/**
	 * Logout from the system
	 * @param request
	 * @param response
	 */
	void signOut(HttpServletRequest request, HttpServletResponse response);
	
	/**
	 * Domain the session token is scoped to.
	 */
	public String getDomain();

    @Required
	public void setDomain(String domain);

	/**
	 * Name under which the session token is carried.
	 */
	public String getTokenName();

	public void setTokenName(String tokenName);

	/**
	 * Loader used to turn a token into a session user.
	 */
	public UserLoader<T> getUserLoader();

    public void setUserLoader(UserLoader<T> userLoader);
}
