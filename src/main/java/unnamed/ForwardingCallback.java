/*
 * Relays session callbacks to an optional delegate, each under this object's monitor, and does
 * nothing when no delegate is set. Progress, errors, results and close go to the error sink
 * instead. Error and completion share the sink's `reported` flag, so only the first one to arrive
 * is dispatched. Both setters and all handlers are synchronized, so a callback sees either the old
 * target or the new one, never a partly set state.
 */
package unnamed;

public final class ForwardingCallback extends SessionCallbackBase implements SessionCallback {
    public DelegateCallback delegate;
    /**
     * Receives progress, the first error or completion, and close notifications; when null, those
     * callbacks are dropped.
     */
    public ErrorDispatcher errorSink;

    @Override
    public final synchronized void setErrorSink(ErrorDispatcher sink) {
        this.errorSink = sink;
    }

    public final synchronized void setDelegate(SessionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final synchronized void onBuffering() {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onBuffering();
        }
    }

    @Override
    public final synchronized void onRetry() {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onRetry();
        }
    }

    @Override
    public final synchronized void onStatus(final int statusCode) {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onStatus(statusCode);
        }
    }

    @Override
    public final synchronized void onTrack(final TrackInfo track) {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onTrack(track);
        }
    }

    /**
     * Progress goes to the error sink rather than to the delegate.
     */
    @Override
    public final synchronized void onProgress(final int progressPercent) {
        final ErrorDispatcher sink = this.errorSink;
        if (sink != null) {
            sink.reportStatus(progressPercent);
        }
    }

    @Override
    public final synchronized void onMessage(final String message) {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onMessage(message);
        }
    }

    @Override
    public final synchronized void onResult(final ErrorInfo error) {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onResult(error);
        }
    }

    @Override
    public final synchronized void onStart() {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onStart();
        }
    }

    @Override
    public final synchronized void onReady() {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onReady();
        }
    }

    @Override
    public final synchronized void onPause() {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onPause();
        }
    }

    @Override
    public final synchronized void onEvent(final EventKind eventType, final String payload) {
        // Events are not forwarded.
    }

    @Override
    public final synchronized void onStop() {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onStop();
        }
    }

    @Override
    public final synchronized void onResume() {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onResume();
        }
    }

    @Override
    public final synchronized void onCancel() {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onCancel();
        }
    }

    /**
     * The sink is locked as well, so the check and set of `reported` is atomic across callbacks;
     * without a text, the message is built from the source name, e.g. "Error from: X, code: 3".
     */
    @Override
    public final synchronized void onError(final int errorCode, final String errorText) {
        final ErrorDispatcher sink = this.errorSink;
        if (sink != null) {
            synchronized (sink) {
                if (!sink.reported) {
                    sink.reported = true;
                    final String message = errorText == null
                            ? "Error from: " + ((SourceInfo) sink.source).name + ", code: " + errorCode
                            : errorText;
                    sink.dispatchError(new ErrorInfo(errorCode, message, "undefined", null, null));
                }
            }
        }
    }

    /**
     * The delegate is notified first; the sink's listener is then completed with null.
     */
    @Override
    public final synchronized void onClose() {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onClose();
        }
        final ErrorDispatcher sink = this.errorSink;
        if (sink != null) {
            synchronized (sink) {
                ((ResultListener) sink.listener).complete(null);
            }
        }
    }

    @Override
    public final synchronized void onFinish() {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onFinish();
        }
    }

    @Override
    public final synchronized void onRefresh() {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onRefresh();
        }
    }

    @Override
    public final synchronized void onWarning(final String code, final String description) {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onWarning(code, description);
        }
    }

    /**
     * Shares the `reported` flag with `onError`, so a completion is dropped once an error has been
     * dispatched, and the other way round.
     */
    @Override
    public final synchronized void onComplete(final ErrorInfo info) {
        final ErrorDispatcher sink = this.errorSink;
        if (sink != null) {
            synchronized (sink) {
                if (!sink.reported) {
                    sink.reported = true;
                    sink.dispatchError(info);
                }
            }
        }
    }

    @Override
    public final synchronized void onData(final DataPayload data) {
        final DelegateCallback d = this.delegate;
        if (d != null) {
            d.onData(data);
        }
    }
}
