package unnamed;

/**
 * Logs the stored error for each event whose config is enabled.
 */
public class ErrorReporter implements EventDispatcher.Listener {

  public final Throwable error;

  public ErrorReporter(ErrorSource parent, Throwable throwable) {
    error = throwable;
  }

  @Override
  public void onEvent(Event event) {
    if(event.getConfig() != null && event.getConfig().isEnabled()) {
       ErrorLogger.log(event.getSource(), error);
    }
  }
}
