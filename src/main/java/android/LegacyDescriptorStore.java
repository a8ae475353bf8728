/*
 * A deprecated BaseStore of ParcelFileDescriptor, constructed with two null arguments.
 */
package android;

import android.os.ParcelFileDescriptor;

@Deprecated
public class LegacyDescriptorStore extends BaseStore<ParcelFileDescriptor> {
	protected LegacyDescriptorStore() {
		super(null, null);
	}
}
