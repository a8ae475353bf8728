/*
 * Shows one row per entry of devices, whose contents are changed from outside the adapter (the
 * sheet's search button clears it), and counts its rows by that list's size. Each row gets its
 * click listener when its holder is created.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.R;

import java.util.ArrayList;

/**
 * Rows of the device sheet (DeviceFragment): one DLNADevice each, its name and model. A tap casts
 * to that device through ClickHandler4 kind 7.
 */
public final class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

    public final DeviceFragment fragment;
    public final ArrayList devices = new ArrayList();

    public DeviceAdapter(DeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cast_device_item, parent, false);
        DeviceViewHolder holder = new DeviceViewHolder(view);
        // The listener is set once per created holder, not per bind, so a recycled row keeps it
        // while showing another device; it is given the holder and the adapter rather than a
        // device.
        view.setOnClickListener(new ClickHandler4(7, holder, this));
        return holder;
    }

    @Override
    public final void onBindViewHolder(DeviceViewHolder holder, int position) {
        DLNADevice device = (DLNADevice) devices.get(position);
        holder.nameText.setText(device.friendlyName);
        // Falls back to the manufacturer when the model name is null; when both give null or an
        // empty string, the model line is hidden so the name stands alone in the row.
        String model = device.modelName != null ? device.modelName : device.manufacturer;
        holder.modelText.setText(model);
        holder.modelText.setVisibility(model == null || model.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final int getItemCount() {
        return devices.size();
    }

    /** One device row. */
    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView modelText;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.device_name);
            modelText = itemView.findViewById(R.id.device_model);
        }
    }
}
