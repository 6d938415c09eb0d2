// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.engine.options.resolutionpolicy;

/** Keeps the given aspect ratio; nothing is drawn, so it only records it. */
public class RatioResolutionPolicy implements IResolutionPolicy {

    /**
     * Both ratios are dropped, whereas AndEngine keeps them to size the view.
     */
    public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
    }
}
