/*
 * Produces a value on demand and may throw any exception; CacheWrapper calls it on an executor
 * thread.
 */
package com.solvivan.apps.miss.utils.cache;

public interface GetResult<T> {

	public T getResult() throws Exception;
}
