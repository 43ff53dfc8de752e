/*
 * A suspended call's continuation: resumeWith completes its future with the value, or with the
 * error of an OutcomeFailure; cancel cancels it.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class SuspendedContinuation {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public void resumeWith(Object outcome) {
        if (outcome instanceof OutcomeFailure) {
            future.completeExceptionally(((OutcomeFailure) outcome).exception);
        } else {
            future.complete(outcome);
        }
    }

    public void cancel(Throwable cause) {
        future.cancel(false);
    }
}
