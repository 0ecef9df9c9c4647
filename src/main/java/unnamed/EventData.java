/*
 * Holds an EventPayload as a value object whose equality, hash and text use only the payload, with
 * the priority fixed at EventPriority.DEFAULT and the code printed as null.
 */
package unnamed;

public final class EventData {
    public final EventPayload payload;

    public EventData(EventPayload payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof EventData) {
                EventData eventData = (EventData) obj;
                if (this.payload.equals(eventData.payload)) {
                    // Both sides use the same default priority, so this check always passes and
                    // equality reduces to payload equality; a null payload throws
                    // NullPointerException.
                    EventPriority priority = EventPriority.DEFAULT;
                    EventPriority otherPriority = EventPriority.DEFAULT;
                    if (priority.equals(otherPriority)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The payload hash is XORed with 1000003 squared (int overflow wraps), multiplied by
        // 1000003, then XORed with the default priority's hash, so equal payloads always give
        // equal hashes.
        return ((this.payload.hashCode() ^ (1000003 * 1000003)) * 1000003) ^ EventPriority.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Event{code=");
        // The code part is always printed as "null".
        sb.append((Object) null);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(EventPriority.DEFAULT);
        sb.append("}");
        return sb.toString();
    }
}
