// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
