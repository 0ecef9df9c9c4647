/*
 * Implements many small interfaces in one class; a type byte picks behavior for disposeSession and
 * toString, and the other methods ignore it. It maps subtitle MIME types to parsers and to
 * replacement behaviors. It passes timestamps and JSON objects through unchanged, compares list
 * items by id, supplies two extractors, and ends sessions according to the type. Creating tracks,
 * setting listeners and releasing throw UnsupportedOperationException. Static helpers check for
 * the main thread, copy JSON string arrays, and pair numbers from two lists.
 */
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

public final class SubtitleDecoderFactory implements TimestampAdjuster, SubtitleParser.Factory, ExtractorOutput, SessionDisposer, JsonValueReader, JsonValueWriter, ExtractorsFactory, ItemComparator, AdsMarker, Listenable, Releasable {

    public static SubtitleDecoderFactory instance;
    /**
     * Read by the disposeSession switch and by toString; no other method looks at it.
     */
    public final byte type;

    /**
     * This constructor always sets the type to 12.
     */
    public SubtitleDecoderFactory(ConstructorMarker ignored) {
        this.type = (byte) 12;
    }

    /**
     * Builds one IntPair for each element of the first list combined with each element of the
     * second, with the first list as the outer loop. For example, [1, 2] and [3] give (1, 3) and
     * then (2, 3).
     */
    public static void cartesianProduct(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int value = ((Number) it.next()).intValue();
            // Each inner list is presized to the second list's size, or to 10 when that list is
            // not a collection.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(new IntPair(value, ((Number) it2.next()).intValue()));
            }
            CollectionsKt.addAll(arrayList, arrayList2);
        }
        CollectionsKt.toList(arrayList);
    }

    public static final boolean isMainThread() {
        // True only on the thread whose looper is the main looper; a thread without a looper gets
        // null and so false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static final void optStringList(String str, JSONObject jSONObject) throws JSONException {
        // A missing key or a non-array value gives null and skips the copy; otherwise the elements
        // are read as strings in array order.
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
    public long adjustTimestamp(long timeUs) {
        return timeUs;
    }

    @Override
    public SubtitleParser createDecoder(Format format) {
        // Initialization data is passed only to the DVB, tx3g and SSA parsers; the others need no
        // setup input.
        List list = format.initializationData;
        String str = format.sampleMimeType;
        // A null or unlisted MIME type falls through to ArgumentErrors.fail, and the null return
        // is reached only if fail returns.
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                    return new DvbParser(list);
                case "application/pgs":
                    return new PgsParser((byte) 16);
                case "application/x-mp4-vtt":
                    return new Mp4WebvttParser((byte) 3);
                case "application/x-subrip":
                    return new SubripParser();
                case "application/x-quicktime-tx3g":
                    return new Tx3gParser(list);
                case "application/ttml+xml":
                    return new TtmlParser();
                case "text/x-ssa":
                    return new SsaParser(list);
                case "text/vtt":
                    return new WebvttParser();
                default:
                    break;
            }
        }
        ArgumentErrors.fail("Unsupported MIME type: ".concat(String.valueOf(str)));
        return null;
    }

    @Override
    public TrackOutput createTrack(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void disposeSession(Object obj) {
        // Type 15 unregisters each handler of a JavaScript session from its engine. Types 24 to 27
        // call dispose on a Disposable, type 28 calls dispose on a DualDisposable, and any other
        // type calls disposeOther.
        switch (this.type) {
            case 15: {
                JsSession session = (JsSession) obj;
                AdsLog.verbose("Ending javascript session.");
                JsSessionImpl sessionImpl = (JsSessionImpl) session;
                HashSet handlers = sessionImpl.handlers;
                for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) handlers) {
                    AdsLog.verbose("Unregistering eventhandler: ".concat(String.valueOf(((JsEventHandler) entry.getValue()).toString())));
                    sessionImpl.engine.removeHandler((String) entry.getKey(), (JsEventHandler) entry.getValue());
                }
                // The set is cleared after the loop rather than during it, so it is not modified
                // while being iterated.
                handlers.clear();
                return;
            }
            case 24:
                ((Disposable) obj).dispose();
                return;
            case 25:
                ((Disposable) obj).dispose();
                return;
            case 26:
                ((Disposable) obj).dispose();
                return;
            case 27:
                ((Disposable) obj).dispose();
                return;
            case 28:
                ((DualDisposable) obj).dispose();
                return;
            default:
                ((DualDisposable) obj).disposeOther();
                return;
        }
    }

    /**
     * JSON reading and writing are identity conversions; toJson casts, so it needs a JSONObject.
     */
    @Override
    public Object fromJson(JSONObject jSONObject) {
        return jSONObject;
    }

    @Override
    public int getReplacementBehavior(Format format) {
        String str = format.sampleMimeType;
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
    public Extractor[] createExtractors(Uri uri, Map map) {
        AtomicInteger atomicInteger = AdsSdkState.counter;
        return new Extractor[]{new FirstExtractor(), new SecondExtractor()};
    }

    @Override
    public boolean areItemsEqual(Object first, Object second) {
        BaseListItem firstItem = (ListItem) first;
        BaseListItem secondItem = (ListItem) second;
        return firstItem.id == secondItem.id;
    }

    @Override
    public JSONObject toJson(Object obj) {
        return (JSONObject) obj;
    }

    @Override
    public boolean supportsFormat(Format format) {
        String str = format.sampleMimeType;
        // Objects.equals lets a null MIME type be compared without throwing.
        return Objects.equals(str, "") || Objects.equals(str, "") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    @Override
    public void setListener(Listenable.Listener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        // Only type 2 overrides the default. It prints CreationExtras.Key@, the hash in base 16,
        // and String's qualified name in angle brackets. For example, hash 255 gives ff, and hash
        // -1 gives -1.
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

    /**
     * Accepts any byte, but only the values that the switches name get special handling.
     */
    public SubtitleDecoderFactory(byte b) {
        this.type = b;
    }
}
