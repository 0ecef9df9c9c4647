package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The name, size (-1 when unknown) and path of a file behind a Uri. */
public final class FileInfo implements Parcelable {
    public final String name;
    public final long size;
    public final String path;

    public FileInfo(String name, long size, String path) {
        this.name = name;
        this.size = size;
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeLong(size);
        out.writeString(path);
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in.readString(), in.readLong(), in.readString());
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };
}
