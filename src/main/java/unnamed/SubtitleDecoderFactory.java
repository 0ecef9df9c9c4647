package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;

public final class SubtitleDecoderFactory implements hu5, r31, km7, ym7, sn7, rs7, f7a, xk8, sc8, tc8, t31, zm7, tx8 {

    public static SubtitleDecoderFactory instance;
    public final byte type;

    public SubtitleDecoderFactory(i29 ignored) {
        this.type = (byte) 12;
    }

    public static void cartesianProduct(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int value = ((Number) it.next()).intValue();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(new tg7(value, ((Number) it2.next()).intValue()));
            }
            CollectionsKt.addAll(arrayList, arrayList2);
        }
        CollectionsKt.toList(arrayList);
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static final void optStringList(String str, JSONObject jSONObject) throws JSONException {
        JSONArray array = jSONObject.optJSONArray(str);
        if (array != null) {
            ArrayList arrayList = new ArrayList(array.length());
            for (int i = 0; i < array.length(); i++) {
                arrayList.add(array.getString(i));
            }
            Collections.unmodifiableList(arrayList);
        }
    }

    @Override
    public long adjustTimestamp(long j) {
        return j;
    }

    @Override
    public ss7 createDecoder(bm7 format) {
        List list = format.p;
        String str = format.m;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                    return new bt7(list);
                case "application/pgs":
                    return new g15((byte) 16);
                case "application/x-mp4-vtt":
                    return new qd7((byte) 3);
                case "application/x-subrip":
                    return new ht7();
                case "application/x-quicktime-tx3g":
                    return new st7(list);
                case "application/ttml+xml":
                    return new pt7();
                case "text/x-ssa":
                    return new dt7(list);
                case "text/vtt":
                    return new em7();
                default:
                    break;
            }
        }
        ArgumentErrors.fail("Unsupported MIME type: ".concat(String.valueOf(str)));
        return null;
    }

    @Override
    public un7 createTrack(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void disposeSession(Object obj) {
        switch (this.type) {
            case 15: {
                qc8 session = (qc8) obj;
                AdsLog.verbose("Ending javascript session.");
                rc8 sessionImpl = (rc8) session;
                HashSet handlers = sessionImpl.b;
                for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) handlers) {
                    AdsLog.verbose("Unregistering eventhandler: ".concat(String.valueOf(((la8) entry.getValue()).toString())));
                    sessionImpl.a.a((String) entry.getKey(), (la8) entry.getValue());
                }
                handlers.clear();
                return;
            }
            case 24:
                ((fl7) obj).u1();
                return;
            case 25:
                ((hv8) obj).t();
                return;
            case 26:
                ((yu8) obj).o();
                return;
            case 27:
                ((rv8) obj).C0();
                return;
            case 28:
                ((bsa) obj).M1();
                return;
            default:
                ((bsa) obj).R1();
                return;
        }
    }

    @Override
    public Object fromJson(JSONObject jSONObject) {
        return jSONObject;
    }

    @Override
    public int getReplacementBehavior(bm7 format) {
        String str = format.m;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-quicktime-tx3g":
                    return 2;
                case "application/x-mp4-vtt":
                case "application/x-subrip":
                case "application/ttml+xml":
                case "text/vtt":
                case "text/x-ssa":
                    return 1;
                default:
                    break;
            }
        }
        ArgumentErrors.fail("Unsupported MIME type: ".concat(String.valueOf(str)));
        return 0;
    }

    @Override
    public wm7[] createExtractors(Uri uri, Map map) {
        AtomicInteger atomicInteger = tm8.C;
        return new wm7[]{new qr7(), new tq7()};
    }

    @Override
    public boolean areItemsEqual(Object first, Object second) {
        v41 firstItem = (gc7) first;
        v41 secondItem = (gc7) second;
        return firstItem.a == secondItem.a;
    }

    @Override
    public JSONObject toJson(Object obj) {
        return (JSONObject) obj;
    }

    @Override
    public boolean supportsFormat(bm7 format) {
        String str = format.m;
        return Objects.equals(str, "") || Objects.equals(str, "") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    @Override
    public void setListener(on7 listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        int i = this.type;
        if (i != 2) {
            return super.toString();
        }
        int hash = hashCode();
        CharsKt.checkRadix(16);
        String string = Integer.toString(hash, 16);
        return "CreationExtras.Key@" + string + "<" + Reflection.getOrCreateKotlinClass(String.class).getQualifiedName() + ">";
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException();
    }

    public SubtitleDecoderFactory(byte b) {
        this.type = b;
    }
}
