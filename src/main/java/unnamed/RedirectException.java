/*
 * Exception signalling a redirect. It either carries the received HTTP response, a cause or a
 * fixed missing-header message, and exposes a mutable retry delay.
 */
package unnamed;

public class RedirectException extends Exception {
    public RedirectException(final HttpResponse response) {
        this.response = response;
    }

    /**
     * The integer argument is not used; it only selects the missing-Location-header message.
     */
    public RedirectException(final int n) {
        super("Location header does not exists for Redirection");
        this.response = null;
    }

    public RedirectException(final Throwable t) {
        super(t);
        this.response = null;
    }

    /**
     * Retry delay stays zero unless a caller sets it.
     */
    public long retryDelay;
    public final HttpResponse response;
    
    public RedirectException( ) {
this.response = null;
    }
}
