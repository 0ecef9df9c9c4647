/*
 * Holds the add-map assistant's state so it survives being written to a Parcel and read back.
 * writeToParcel and the private Parcel constructor must handle the same fields in the same order:
 * uri, fileInfo, format ordinal, target path, expected name.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * The progress of the add-map assistant: the file's Uri and info, its format, the imported file and
 * the name of the image that an Ozi map asks for.
 */
public final class AssistantState implements Parcelable {
    public Uri uri;
    public FileInfo fileInfo;
    public MapFormat mapFormat = MapFormat.UNKNOWN;
    public File targetFile;
    public String expectedFileName;

    public AssistantState() {
    }

    private AssistantState(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        fileInfo = in.readParcelable(FileInfo.class.getClassLoader());
        // The format travels as its ordinal, so reordering the MapFormat constants changes what an
        // existing parcel reads back as.
        mapFormat = MapFormat.values()[in.readInt()];
        String path = in.readString();
        // The file travels as its absolute path; a null file is written as a null string and read
        // back as null.
        targetFile = path != null ? new File(path) : null;
        expectedFileName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(uri, flags);
        out.writeParcelable(fileInfo, flags);
        out.writeInt(mapFormat.ordinal());
        out.writeString(targetFile != null ? targetFile.getAbsolutePath() : null);
        out.writeString(expectedFileName);
    }

    public static final Creator<AssistantState> CREATOR = new Creator<AssistantState>() {
        @Override
        public AssistantState createFromParcel(Parcel in) {
            return new AssistantState(in);
        }

        @Override
        public AssistantState[] newArray(int size) {
            return new AssistantState[size];
        }
    };
}
