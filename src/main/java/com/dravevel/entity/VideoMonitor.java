/*
 * A monitor record that Android can pass between screens as a Parcelable, for example inside a
 * fragment's arguments bundle. writeToParcel flattens the four fields, and CREATOR rebuilds an
 * object through the Parcel constructor, which reads them back in the same order.
 */
package com.dravevel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video monitor of getMonitorList / getMonitorGroup: name, preview image, stream url, and
 * status (1 normal, 0 abnormal) by which VideoMonitorFragment splits its tabs.
 */
public class VideoMonitor implements Parcelable {
    private String name;
    private String image;
    private String url;
    private int status;

    public VideoMonitor() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (name, image, url, status);
     * reordering either side would shift values into the wrong fields.
     */
    protected VideoMonitor(Parcel in) {
        name = in.readString();
        image = in.readString();
        url = in.readString();
        status = in.readInt();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Field order here is the wire format that the Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(url);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild monitors from a Parcel, for example when a fragment reads a
     * Parcelable list from its arguments.
     */
    public static final Creator<VideoMonitor> CREATOR = new Creator<VideoMonitor>() {
        @Override
        public VideoMonitor createFromParcel(Parcel in) {
            return new VideoMonitor(in);
        }

        @Override
        public VideoMonitor[] newArray(int size) {
            return new VideoMonitor[size];
        }
    };
}
