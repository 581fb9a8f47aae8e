package unnamed;

import java.util.ArrayList;

/** A ring of recent samples: the samples and the index of the next slot to overwrite. */
public final class SampleBuffer {
    public ArrayList samples;
    public int index;
}
