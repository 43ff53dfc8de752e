/*
 * One interception step that turns a chain into an HttpResponse.
 */
package unnamed;

public interface Interceptor {

  /** Intercepts the given chain. */
  HttpResponse intercept(InterceptorChain chain);
}
