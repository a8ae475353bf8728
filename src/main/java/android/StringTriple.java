/*
 * Holds three nullable strings as a final-field value with field-by-field equality, a hash
 * consistent with it, and a labelled text form.
 */
package android;

import java.util.Objects;

public final class StringTriple extends TextFormatter {
  public final String primary;

  public final String secondary;

  public final String tertiary;

  public StringTriple(String first, String second, String third) {
    this.primary = first;
    this.secondary = second;
    this.tertiary = third;
  }

  @Override
  public boolean equals(Object object) {
    // instanceof is false for null, so equals(null) returns false, and Objects.equals treats two
    // null fields as equal.
    if (object instanceof StringTriple) {
      StringTriple that = (StringTriple) object;
      return Objects.equals(this.primary, that.primary)
          && Objects.equals(this.secondary, that.secondary)
          && Objects.equals(this.tertiary, that.tertiary);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = Objects.hashCode(primary);
    // Each field is folded in with multiplier 31, so equal triples hash alike, and a null field
    // contributes 0.
    result = 31 * result + Objects.hashCode(secondary);
    result = 31 * result + Objects.hashCode(tertiary);
    return result;
  }

  @Override
  public String toString() {
    Object[] values = new Object[] {primary, secondary, tertiary};
    // Splitting on semicolons gives three labels, paired by index with the three values.
    String[] labels = "du;mp;ir".length() == 0 ? new String[0] : "du;mp;ir".split(";");
    StringBuilder result = new StringBuilder();
    ErrorLogger.appendClassName(StringTriple.class, result, "[");
    for (int i = 0; i < labels.length; i++) {
      result.append(labels[i]).append("=").append(values[i]);
      // The separator goes only between pairs, so no comma comes before the closing bracket.
      if (i != labels.length - 1) {
        result.append(", ");
      }
    }
    return result.append("]").toString();
  }
}
