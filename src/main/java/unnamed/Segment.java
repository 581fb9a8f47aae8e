/*
 * A byte-buffer node in a circular doubly linked list, where pos to limit is the readable range of
 * data. Owner segments hold their own 8192-byte array and may be written into; shared copies view
 * the same array. push and pop splice nodes in and out of the ring, and writeTo moves bytes into
 * an owner's tail.
 */
package unnamed;

public final class Segment {
    public Segment next;
    public Segment prev;
    public final byte[] data;
    public final boolean owner;
    public boolean shared;
    public int pos;
    public int limit;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public final Segment pop() {
        Segment next = this.next;
        // A segment whose next is itself is the only node in its ring, so pop returns null;
        // otherwise it returns the following node.
        Segment result = next == this ? null : next;
        Segment prev = this.prev;
        prev.getClass();
        prev.next = this.next;
        Segment next1 = this.next;
        next1.getClass();
        next1.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Links segment directly after this one; this.next must be non-null, so this must already sit
     * in a ring.
     */
    public final void push(Segment segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        Segment nextSegment = this.next;
        nextSegment.getClass();
        nextSegment.prev = segment;
        this.next = segment;
    }

    public final Segment sharedCopy() {
        // Marking the source shared stops a later writeTo from compacting this array, which the
        // copy also reads.
        this.shared = true;
        int pos = this.pos;
        int limit = this.limit;
        return new Segment(this.data, pos, limit, true);
    }

    public final void writeTo(Segment sink, int byteCount) {
        sink.getClass();
        byte[] sinkData = sink.data;
        if (sink.owner) {
            int sinkLimit = sink.limit;
            int newLimit = sinkLimit + byteCount;
            // Example: sink pos 6000, limit 8000 and byteCount 1000 give 9000 > 8192; 3000 bytes
            // fit, so 2000 bytes shift to index 0 and the write lands at 2000.
            if (newLimit > 8192) {
                if (sink.shared) {
                    throw new IllegalArgumentException();
                }
                int sinkPos = sink.pos;
                if (newLimit - sinkPos > 8192) {
                    throw new IllegalArgumentException();
                }
                kotlin.collections.ArraysKt.copyInto(sinkData, sinkData, 0, sinkPos, sinkLimit);
                sinkLimit = sink.limit - sink.pos;
                sink.limit = sinkLimit;
                sink.pos = 0;
            }
            int pos = this.pos;
            kotlin.collections.ArraysKt.copyInto(this.data, sinkData, sinkLimit, pos, pos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        Checks.fail("only owner can write");
    }
}
