/*
 * Stateless key: any two EmptyKey instances are equal and share one hash code, so they act as the
 * same map key.
 */
package app.vision;

import com.google.android.gms.common.internal.Objects;

public final class EmptyKey {

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof EmptyKey)) {
      return false;
    }
    return Objects.equal(null, null);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(0, null);
  }

}
