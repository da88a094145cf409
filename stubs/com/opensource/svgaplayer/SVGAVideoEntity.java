// Stand-in for SVGAPlayer's decoded animation (not served): holds no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
