/*
 * The chain of requests that an Interceptor works on.
 */
package unnamed;

public interface InterceptorChain {
}
