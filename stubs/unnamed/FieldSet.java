/*
 * Stand-in for protobuf's FieldSet: the extension values and the writing of one value.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public class FieldSet {
    public static final FieldSet EMPTY = new FieldSet();

    public final FieldMap fields = new FieldMap();

    /** Writes a value whose tag is already written: numbers raw, strings UTF-8, messages length-prefixed. */
    public static void writeValue(ProtoWriter writer, WireType type, Object value) {
        switch (type) {
            // Written as a plain long, unlike protobuf, which zigzag-encodes sint32 and sint64
            // values.
            case VARINT:
                writer.writeVarint(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
                break;
            case FIXED64:
                writer.writeFixed64(value instanceof Double ? Double.doubleToRawLongBits((Double) value) : ((Number) value).longValue());
                break;
            case FIXED32:
                writer.writeFixed32(value instanceof Float ? Float.floatToRawIntBits((Float) value) : ((Number) value).intValue());
                break;
            case LENGTH_DELIMITED:
                if (value instanceof GeneratedMessageLite) {
                    ((GeneratedMessageLite) value).writeTo(writer);
                } else {
                    writer.writeBytes(value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value);
                }
                break;
            default:
                ((GeneratedMessageLite) value).writeTo(writer);
        }
    }
}
