/*
 * An HTTP response, as an Interceptor returns it and a RedirectException carries it.
 */
package unnamed;

public class HttpResponse {
}
