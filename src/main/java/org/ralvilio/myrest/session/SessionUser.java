/*
 * Pairs a session token with a user object of any type in final fields set once by the
 * constructor.
 */
package org.ralvilio.myrest.session;

/**
 * <p>
 * Session
 * User
 * </p>
 *
 */
public class SessionUser<T> {

	private final String token;

	private final T user;

	public SessionUser(String token, T user) {
		this.token = token;
		this.user = user;
	}

	public String getToken() {
		return token;
	}

	public T getUser() {
		return user;
	}
}
