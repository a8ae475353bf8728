/*
 * Returns a copy of the response, built with newBuilder, whose credentials come from the
 * connection's user and password.
 */
package android;

public final class RequestConfigKt {

  public final static HttpResponse applyConfig(final HttpResponse response) {
    // A null response fails here with NullPointerException before the builder is made.
    response.getClass();
    HttpResponse.Builder builder = response.newBuilder();
    Connection connection = response.connection;
    builder.credentials = new Credentials(connection.getUser(), connection.getPassword());
    return builder.build();
  }
}
