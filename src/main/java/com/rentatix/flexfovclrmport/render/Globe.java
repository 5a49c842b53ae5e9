package com.rentatix.flexfovclrmport.render;

import java.nio.FloatBuffer;

/**
 * Gives access to the number of render passes and, per pass, its field of view and coordinate frame.
 */
public interface Globe {
    /**
     * getCount gives how many pass indices getFov and getCoordFrame are meant to accept.
     */
    int getCount();

    float getFov(int pass);

    FloatBuffer getCoordFrame(int pass);
}
