/*
 * Holds an auth type with a parameter map whose keys are lower-cased in the US locale, so lookups
 * and equality ignore key case.
 */
package android;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AuthConfig {
  public final String authType;
  public final Map authParams;

  public AuthConfig(String authType, Map authParams) {
    this.authType = authType;
    // LinkedHashMap keeps the caller's entry order, and a null key stays null; keys differing only
    // by case collapse, and the later entry's value wins, e.g. {Realm=a, realm=b} becomes
    // {realm=b}.
    Map newAuthParams = new LinkedHashMap();
    for (Map.Entry authParam : (Set<Map.Entry>) authParams.entrySet()) {
      String key = (String) authParam.getKey();
      newAuthParams.put(key != null ? key.toLowerCase(Locale.US) : null, authParam.getValue());
    }
    // Wrapping in an unmodifiable view keeps the public field from being changed through it.
    this.authParams = Collections.unmodifiableMap(newAuthParams);
  }

  @Override public boolean equals(Object o) {
    if (o instanceof AuthConfig) {
      AuthConfig other = (AuthConfig) o;
      return other.authType.equals(authType)
          && AdUtils.equalsNullable(other.authParams, authParams);
    }
    return false;
  }

  @Override public int hashCode() {
    // The map's hash is added to a value mixed from authType, matching equals, which compares both
    // fields.
    int result = ObjectUtils.hashWith(899, 31, authType);
    return authParams.hashCode() + result;
  }

  @Override public String toString() {
    return this.authType + " authParams=" + this.authParams;
  }
}
