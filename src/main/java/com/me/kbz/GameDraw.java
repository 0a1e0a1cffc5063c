/*
 * Queues draw commands into the shared parallel arrays of Tools rather than drawing anything
 * directly. Each add_ method fills the slot at Tools.curIndex and then calls setIndex, which
 * records that slot in Tools.drawObj and advances the cursor; image commands are queued only when
 * Tools.isDraw accepts them. All image overloads funnel into add_ImageTotal or add_ImageTotal2,
 * which scale the source rect by zoomX and zoomY, shift the position by the anchor and flip y to a
 * bottom-up axis. renderAnimPic2 decodes a frame of a short table into one image command per part,
 * and the text, line, rect and circle commands reuse the same slots with their own meaning for
 * each field.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class GameDraw {
	/**
	 * Scale factors shared by every call: they multiply image source rects in
	 * add_ImageTotal/add_ImageTotal2 and the rect fields in add_Rect, so 100 units become 60
	 * horizontally and 66 vertically after int truncation.
	 */
	public static float zoomX = 0.6f;
	public static float zoomY = 0.66666666f;

	/**
	 * data[0] is a flat table of clips, four shorts each (sx, sy, sw, sh), and data[index + 2]
	 * lists the parts of one frame, four shorts each: clip number, transform code, x offset, y
	 * offset. data[1] is not read here. Each part is queued through add_ImageRota with anchor 0
	 * and rotation 0 on the given layer.
	 */
	public static final void renderAnimPic2(int imgindex, int index, int x,
			int y, short data[][], boolean dir, int layer) {
		try {
			short parts[] = data[index + 2];
			for (int i = 0; i < parts.length; i += 4) {
				// Clip number times four is the start of that clip's four shorts, so clip 3 reads
				// data[0][12] to data[0][15].
				int t = parts[i] << 2;
				int trans = parts[i + 1];
				short sx = data[0][t];
				short sy = data[0][t + 1];
				short sw = data[0][t + 2];
				short sh = data[0][t + 3];
				// First remap of the stored code: 1 and 2 swap, 3 stays, 4 becomes 6, 5 becomes 4,
				// 6 becomes 7, 7 becomes 5; 0 and any other value pass through.
				switch (trans) {
				case 1: {
					trans = 2;
				}
					break;
				case 2: {
					trans = 1;
				}
					break;
				case 3: {
					trans = 3;
				}
					break;
				case 4: {
					trans = 6;
				}
					break;
				case 5: {
					trans = 4;
				}
					break;
				case 6: {
					trans = 7;
				}
					break;
				case 7: {
					trans = 5;
				}
					break;
				default:
					break;
				}
				int tempx, tempy;
				// When dir is set the x offset is subtracted instead of added and bit 2 of the
				// code is toggled, so 6 becomes 4 and 0 becomes 2; the y offset is added either
				// way.
				if (dir) {
					tempx = x - parts[i + 2];
					tempy = y + parts[i + 3];
					trans ^= 2;
				} else {
					tempx = x + parts[i + 2];
					tempy = y + parts[i + 3];
				}
				// Second remap shifts the corner by the clip size and sets the code that is
				// stored. Trace with x = 100, offset 10, stored code 1: first remap gives 2;
				// without dir, tempx = 110, case 2 subtracts sw and stores 1; with dir, tempx =
				// 90, 2 ^ 2 = 0 and nothing shifts.
				switch (trans) {
				case 1: {
					tempy -= sh;
					trans = 2;
				}
					break;
				case 2: {
					tempx -= sw;
					trans = 1;
				}
					break;
				case 3: {
					trans = 3;
				}
					break;
				case 4: {
					trans = 5;
				}
					break;
				case 5: {
					// (sh - sw) / 2 truncates toward zero: with sw = 10 and sh = 25 it is 7, so
					// case 5 raises tempx by 7 and lowers tempy by 10 + 7 = 17.
					tempx -= -(sh - sw) / 2;
					tempy = tempy - sw - (sh - sw) / 2;
					trans = 7;
				}
					break;
				case 6: {
					trans = 4;
				}
					break;
				case 7: {
					tempx = tempx - sh - -(sh - sw) / 2;
					tempy -= sw + (sh - sw) / 2;
					trans = 6;
				}
					break;
				default:
					break;
				}
				add_ImageRota(imgindex, tempx, tempy, sx, sy, sw, sh, 0, (byte) trans,
						layer, 0);
			}
		} catch (Exception e) {
			// Any exception, such as an index out of range from a bad frame or clip number, ends
			// the loop, so the remaining parts of this frame are not queued; the frame and image
			// indices are logged.
			System.out.println("renderAnimPic2 curIndex:" + index + "   imgIndex:"
					+ imgindex);
			e.printStackTrace();
		}
	}

	
	/**
	 * Same decoding as the overload above but the rotation is passed through, and in the second
	 * remap cases 3, 5, 6 and 7 shift by the whole clip width or height instead of the
	 * half-difference terms.
	 */
	public static final void renderAnimPic2(int imgindex, int index, int x,
			int y, short data[][], boolean dir, int layer, float rotate) {
		try {
			short parts[] = data[index + 2];
			for (int i = 0; i < parts.length; i += 4) {
				int t = parts[i] << 2;
				int trans = parts[i + 1];
				short sx = data[0][t];
				short sy = data[0][t + 1];
				short sw = data[0][t + 2];
				short sh = data[0][t + 3];
				switch (trans) {
				case 1: {
					trans = 2;
				}
					break;
				case 2: {
					trans = 1;
				}
					break;
				case 3: {
					trans = 3;
				}
					break;
				case 4: {
					trans = 6;
				}
					break;
				case 5: {
					trans = 4;
				}
					break;
				case 6: {
					trans = 7;
				}
					break;
				case 7: {
					trans = 5;
				}
					break;
				default:
					break;
				}
				int tempx, tempy;
				if (dir) {
					tempx = x - parts[i + 2];
					tempy = y + parts[i + 3];
					trans ^= 2;
				} else {
					tempx = x + parts[i + 2];
					tempy = y + parts[i + 3];
				}
				// For example a final code of 3 moves the corner left by sw and up by sh, and a
				// code of 7 moves it left by sh and up by sw.
				switch (trans) {
				case 1: {
					tempy -= sh;
					trans = 2;
				}
					break;
				case 2: {
					tempx -= sw;
					trans = 1;
				}
					break;
				case 3: {
					trans = 3;
					tempx -= sw;
					tempy -= sh;
				}
					break;
				case 4: {
					trans = 5;
				}
					break;
				case 5: {
					tempy -= sw;
					trans = 7;
				}
					break;
				case 6: {
					tempx -= sh;
					trans = 4;
				}
					break;
				case 7: {
					tempx -= sh;
					tempy -= sw;
					trans = 6;
				}
					break;
				default:
					break;
				}
				add_ImageRota(imgindex, tempx, tempy, sx, sy, sw, sh, 0, (byte) trans,
						layer, rotate);
			}
		} catch (Exception e) {
			System.out.println("renderAnimPic2 curIndex:" + index + "   imgIndex:"
					+ imgindex);
			e.printStackTrace();
		}
	}

	/**
	 * Same decoding and shifts as the rotating overload, but parts are queued through
	 * add_ImageRotaScaleAlpha, so scaleX, scaleY and alpha reach the slot via add_ImageTotal2.
	 */
	public static final void renderAnimPic2(int img, int frame, int x, int y,
			short data[][], boolean dir, int layer, float rotate, float scaleX,
			float scaleY, int alpha) {
		try {
			short parts[] = data[frame + 2];
			for (int i = 0; i < parts.length; i += 4) {
				int t = parts[i] << 2;
				int trans = parts[i + 1];
				short sx = data[0][t];
				short sy = data[0][t + 1];
				short sw = data[0][t + 2];
				short sh = data[0][t + 3];
				switch (trans) {
				case 1: {
					trans = 2;
				}
					break;
				case 2: {
					trans = 1;
				}
					break;
				case 3: {
					trans = 3;
				}
					break;
				case 4: {
					trans = 6;
				}
					break;
				case 5: {
					trans = 4;
				}
					break;
				case 6: {
					trans = 7;
				}
					break;
				case 7: {
					trans = 5;
				}
					break;
				default:
					break;
				}
				int tempx, tempy;
				if (dir) {
					tempx = x - parts[i + 2];
					tempy = y + parts[i + 3];
					trans ^= 2;
				} else {
					tempx = x + parts[i + 2];
					tempy = y + parts[i + 3];
				}
				switch (trans) {
				case 1: {
					tempy -= sh;
					trans = 2;
				}
					break;
				case 2: {
					tempx -= sw;
					trans = 1;
				}
					break;
				case 3: {
					trans = 3;
					tempx -= sw;
					tempy -= sh;
				}
					break;
				case 4: {
					trans = 5;
				}
					break;
				case 5: {
					tempy -= sw;
					trans = 7;
				}
					break;
				case 6: {
					tempx -= sh;
					trans = 4;
				}
					break;
				case 7: {
					tempx -= sh;
					tempy -= sw;
					trans = 6;
				}
					break;
				default:
					break;
				}
				add_ImageRotaScaleAlpha(img, tempx, tempy, sx, sy, sw, sh, 0,
						(byte) trans, layer, rotate, scaleX, scaleY, alpha);
			}
		} catch (Exception e) {
			System.out.println("renderAnimPic2 curIndex:" + frame + "   imgIndex:"
					+ img);
			e.printStackTrace();
		}
	}
	public static void out(String s) {
		System.out.println(s);
	}

	public static void out(int s) {
		System.out.println(s);
	}
	public static void drawShadow(int x, int y, int w, int h, int i) {
	}

	/**
	 * data holds eight shorts per index; flag selects the second group of four. The result is {x,
	 * y, width, height}, with width = |d0 - d2| and height = |d1 - d3|, where d0 to d3 are the
	 * chosen four shorts.
	 */
	public static final int[] hitArea(short data[], int index, boolean flag,
			boolean dir) {
		int n = 0;
		if (flag)
			n = 4;
		int a[] = new int[4];
		// Trace with d0 = -20, d1 = -50, d2 = 10, d3 = 0: when dir is true a[0] = -20; when false
		// it is -20 + 30 = 10, then negated to -10. a[1] = 0, a[2] = 30, a[3] = 50 in both cases.
		a[0] = data[index * 8 + n + 0]
				+ (dir ? 0 : (Math.abs(data[index * 8 + n + 0]
						- data[index * 8 + n + 2]))) - 0;
		a[1] = data[index * 8 + n + 3] - 0;
		a[2] = Math.abs(data[index * 8 + n + 0] - data[index * 8 + n + 2]);
		a[3] = Math.abs(data[index * 8 + n + 1] - data[index * 8 + n + 3]);
		if (!dir) {
			a[0] = -a[0];
		}
		return a;
	}

	/**
	 * Queues the whole image: the clip covers its full width and height, with no zoom, anchor
	 * shift or y flip. Rotation, scale, color and alpha are not written by this method.
	 */
	public static void add_Image(int img, int x, int y, int anchor, int trans,
			int drawLevel) {
		if (Tools.isDraw(x, y, Tools.getImage(img).getWidth(),
				Tools.getImage(img).getHeight(), anchor)) {
			// The short casts truncate values to 16 bits before they are stored.
			Tools.imgIndex[Tools.curIndex] = (short) img;
			Tools.x[Tools.curIndex] = (short) x;
			Tools.y[Tools.curIndex] = (short) y;
			Tools.clipX[Tools.curIndex] = 0;
			Tools.clipY[Tools.curIndex] = 0;
			Tools.clipW[Tools.curIndex] = (short) Tools.getImage(img).getWidth();
			Tools.clipH[Tools.curIndex] = (short) Tools.getImage(img).getHeight();
			Tools.anchor[Tools.curIndex] = anchor;
			Tools.trans[Tools.curIndex] = trans;
			Tools.drawLevel[Tools.curIndex] = (short) drawLevel;
			Tools.type[Tools.curIndex] = Tools.TYPE_IMG;
			setIndex();
		}
	}

	/**
	 * In every src-array overload src holds srcX, srcY, width and height in that order; these
	 * plain overloads pass rotation 0, scale 1 and 1, and color -1.
	 */
	public static void add_Image(int img, int x, int y, byte src[], int anchor,
			int trans, int drawLevel) {
		// Byte elements are sign-extended, so each value is limited to -128..127.
		add_ImageTotal(img, x, y, (int) src[0], (int) src[1],
				(int) src[2], (int) src[3], anchor, trans, drawLevel, 0, 1, 1,
				-1);
	}

	public static void add_Image(int img, int x, int y, int src[], int anchor,
			int trans, int drawLevel) {
		add_ImageTotal(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, 0, 1, 1, -1);
	}

	public static void add_Image(int img, int x, int y, int srcX, int srcY,
			int srcWidth, int srcHeight, int anchor, int trans, int drawLevel) {
		add_ImageTotal(img, x, y, srcX, srcY, srcWidth, srcHeight, anchor,
				trans, drawLevel, 0, 1, 1, -1);
	}

	public static void add_Image(int img, int x, int y, short src[],
			int anchor, int trans, int drawLevel) {
		add_ImageTotal(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, 0, 1, 1, -1);
	}

	/**
	 * Same as add_Image with the given rotation stored in the slot.
	 */
	public static void add_ImageRota(int img, int x, int y, byte src[],
			int anchor, int trans, int drawLevel, float rota) {
		add_ImageTotal(img, x, y, (int) src[0], (int) src[1],
				(int) src[2], (int) src[3], anchor, trans, drawLevel, rota, 1,
				1, -1);
	}

	public static void add_ImageRota(int img, int x, int y, int src[],
			int anchor, int trans, int drawLevel, float rota) {
		add_ImageTotal(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, rota, 1, 1, -1);
	}

	public static void add_ImageRota(int img, int x, int y, int srcX, int srcY,
			int srcWidth, int srcHeight, int anchor, int trans, int drawLevel,
			float rota) {
		add_ImageTotal(img, x, y, srcX, srcY, srcWidth, srcHeight, anchor,
				trans, drawLevel, rota, 1, 1, -1);
	}

	public static void add_ImageRota(int img, int x, int y, short src[],
			int anchor, int trans, int drawLevel, float rota) {
		add_ImageTotal(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, rota, 1, 1, -1);
	}

	/**
	 * Same as add_Image with sX and sY stored as the slot's scale.
	 */
	public static void add_ImageScale(int img, int x, int y, byte src[],
			int anchor, int trans, int drawLevel, float sX, float sY) {
		add_ImageTotal(img, x, y, (int) src[0], (int) src[1],
				(int) src[2], (int) src[3], anchor, trans, drawLevel, 0, sX, sY,
				-1);
	}

	public static void add_ImageScale(int img, int x, int y, int src[],
			int anchor, int trans, int drawLevel, float sX, float sY) {
		add_ImageTotal(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, 0, sX, sY, -1);
	}

	public static void add_ImageScale(int img, int x, int y, int srcX,
			int srcY, int srcWidth, int srcHeight, int anchor, int trans,
			int drawLevel, float sX, float sY) {
		add_ImageTotal(img, x, y, srcX, srcY, srcWidth, srcHeight, anchor,
				trans, drawLevel, 0, sX, sY, -1);
	}

	public static void add_ImageScale(int img, int x, int y, short src[],
			int anchor, int trans, int drawLevel, float sX, float sY) {
		add_ImageTotal(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, 0, sX, sY, -1);
	}

	/**
	 * Rotation and scale together; color stays -1.
	 */
	public static void add_ImageRotaScale(int img, int x, int y, byte src[],
			int anchor, int trans, int drawLevel, float rota, float sX, float sY) {
		add_ImageTotal(img, x, y, (int) src[0], (int) src[1],
				(int) src[2], (int) src[3], anchor, trans, drawLevel, rota, sX,
				sY, -1);
	}

	public static void add_ImageRotaScale(int img, int x, int y, int src[],
			int anchor, int trans, int drawLevel, float rota, float sX, float sY) {
		add_ImageTotal(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, rota, sX, sY, -1);
	}

	public static void add_ImageRotaScale(int img, int x, int y, int srcX,
			int srcY, int srcWidth, int srcHeight, int anchor, int trans,
			int drawLevel, float rota, float sX, float sY) {
		add_ImageTotal(img, x, y, srcX, srcY, srcWidth, srcHeight, anchor,
				trans, drawLevel, rota, sX, sY, -1);
	}

	public static void add_ImageRotaScale(int img, int x, int y, short src[],
			int anchor, int trans, int drawLevel, float rota, float sX, float sY) {
		add_ImageTotal(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, rota, sX, sY, -1);
	}

	/**
	 * Only this family passes a caller color; the other add_ImageTotal callers pass -1.
	 */
	public static void add_ImageColor(int img, int x, int y, byte src[],
			int anchor, int trans, int drawLevel, int color) {
		add_ImageTotal(img, x, y, (int) src[0], (int) src[1],
				(int) src[2], (int) src[3], anchor, trans, drawLevel, 0, 1, 1,
				color);
	}

	public static void add_ImageColor(int img, int x, int y, int src[],
			int anchor, int trans, int drawLevel, int color) {
		add_ImageTotal(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, 0, 1, 1, color);
	}

	public static void add_ImageColor(int img, int x, int y, int srcX,
			int srcY, int srcWidth, int srcHeight, int anchor, int trans,
			int drawLevel, int color) {
		add_ImageTotal(img, x, y, srcX, srcY, srcWidth, srcHeight, anchor,
				trans, drawLevel, 0, 1, 1, color);
	}

	public static void add_ImageColor(int img, int x, int y, short src[],
			int anchor, int trans, int drawLevel, int color) {
		add_ImageTotal(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, 0, 1, 1, color);
	}

	/**
	 * Alpha variants go through add_ImageTotal2, the only path where alpha is not forced to 255.
	 */
	public static void add_ImageRotaScaleAlpha(int img, int x, int y,
			int src[], int anchor, int trans, int drawLevel, float rota,
			float sX, float sY, int alpha) {
		add_ImageTotal2(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, rota, sX, sY, -1, alpha);
	}

	public static void add_ImageRotaScaleAlpha(int img, int x, int y,
			int srcX, int srcY, int srcWidth, int srcHeight, int anchor,
			int trans, int drawLevel, float rota, float sX, float sY, int alpha) {
		add_ImageTotal2(img, x, y, srcX, srcY, srcWidth, srcHeight, anchor,
				trans, drawLevel, rota, sX, sY, -1, alpha);
	}

	public static void add_ImageAlpha(int img, int x, int y, byte src[],
			int anchor, int trans, int drawLevel, int alpha) {
		add_ImageTotal2(img, x, y, (int) src[0], (int) src[1],
				(int) src[2], (int) src[3], anchor, trans, drawLevel, 0, 1, 1,
				-1, alpha);
	}

	public static void add_ImageAlpha(int img, int x, int y, int src[],
			int anchor, int trans, int drawLevel, int alpha) {
		add_ImageTotal2(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, 0, 1, 1, -1, alpha);
	}

	public static void add_ImageAlpha(int img, int x, int y, int srcX,
			int srcY, int srcWidth, int srcHeight, int anchor, int trans,
			int drawLevel, int alpha) {
		add_ImageTotal2(img, x, y, srcX, srcY, srcWidth, srcHeight, anchor,
				trans, drawLevel, 0, 1, 1, -1, alpha);
	}

	public static void add_ImageAlpha(int img, int x, int y, short src[],
			int anchor, int trans, int drawLevel, int alpha) {
		add_ImageTotal2(img, x, y, src[0], src[1], src[2], src[3], anchor,
				trans, drawLevel, 0, 1, 1, -1, alpha);
	}

	/**
	 * Core image enqueue. The visibility test uses the raw x, y, the unscaled source size and the
	 * anchor, before any shift or flip, so nothing is written and setIndex is not called for items
	 * it rejects.
	 */
	public static void add_ImageTotal(int img, int x, int y, int srcX,
			int srcY, int srcWidth, int srcHeight, int anchor, int trans,
			int drawLevel, float rota, float sX, float sY, int color) {
		if (Tools.isDraw(x, y, srcWidth, srcHeight, anchor)) {
			Tools.imgIndex[Tools.curIndex] = img;
			Tools.x[Tools.curIndex] = x;
			Tools.y[Tools.curIndex] = y;
			// Padding around the source rect, in source units, before zoom: 0 horizontally and 2
			// vertically, or 1 and 3 for image 84.
			int dsW = 0;
			int dsH = 2;
			switch (img) {
			case 84: {
				dsW = 1;
				dsH = 3;
			}
				break;
			default:
				break;
			}
			// Example with srcX = 100, srcY = 50, srcWidth = 40, srcHeight = 30 and default
			// padding: clipX = 60, clipY = 48 scaled to 32, clipW = 24, clipH = 34 scaled to 22
			// after truncation.
			Tools.clipX[Tools.curIndex] = (int) ((srcX - dsW) * zoomX);
			Tools.clipY[Tools.curIndex] = (int) ((srcY - dsH) * zoomY);
			Tools.clipW[Tools.curIndex] = (int) ((dsW * 2 + srcWidth) * zoomX);
			Tools.clipH[Tools.curIndex] = (int) ((dsH * 2 + srcHeight) * zoomY);
			Tools.anchor[Tools.curIndex] = anchor;
			Tools.trans[Tools.curIndex] = trans;
			Tools.drawLevel[Tools.curIndex] = drawLevel;
			Tools.type[Tools.curIndex] = Tools.TYPE_IMG;
			Tools.rota[Tools.curIndex] = rota;
			Tools.scaleX[Tools.curIndex] = sX;
			Tools.scaleY[Tools.curIndex] = sY;
			Tools.color[Tools.curIndex] = color;
			// Alpha is fixed at full opacity on this path.
			Tools.alpha[Tools.curIndex] = 255;
			// The anchor shifts the top-left corner using the unscaled size: 1 up by height, 2 to
			// the centre, 3 half width and full height, 4 half width, 5 full width, 6 full width
			// and height, 7 half height, 8 full width and half height, others none. Then with y =
			// 100 and srcHeight = 30 under anchor 0, the flip stores SCREEN_HEIGHT - 130.
			switch (anchor) {
			case 1: {
				Tools.y[Tools.curIndex] -= srcHeight;
			}
				break;
			case 2: {
				Tools.x[Tools.curIndex] -= srcWidth / 2;
				Tools.y[Tools.curIndex] -= srcHeight / 2;
			}
				break;
			case 3: {
				Tools.x[Tools.curIndex] -= srcWidth / 2;
				Tools.y[Tools.curIndex] -= srcHeight;
			}
				break;
			case 4: {
				Tools.x[Tools.curIndex] -= srcWidth / 2;
			}
				break;
			case 5: {
				Tools.x[Tools.curIndex] -= srcWidth;
			}
				break;
			case 6: {
				Tools.x[Tools.curIndex] -= srcWidth;
				Tools.y[Tools.curIndex] -= srcHeight;
			}
				break;
			case 7: {
				Tools.y[Tools.curIndex] -= srcHeight / 2;
			}
				break;
			case 8: {
				Tools.x[Tools.curIndex] -= srcWidth;
				Tools.y[Tools.curIndex] -= srcHeight / 2;
			}
				break;
			default:
				break;
			}
			// flip to a bottom-up y axis
			Tools.y[Tools.curIndex] = Tools.SCREEN_HEIGHT
					- (Tools.y[Tools.curIndex] + srcHeight);
			// Must stay last: every field above was written at curIndex, which setIndex then
			// advances.
			setIndex();
		}
	}

	/**
	 * Same steps as add_ImageTotal except that the caller's alpha is stored and image 84 gets no
	 * wider padding.
	 */
	public static void add_ImageTotal2(int img, int x, int y, int srcX,
			int srcY, int srcWidth, int srcHeight, int anchor, int trans,
			int drawLevel, float rota, float sX, float sY, int color, int alpha) {
		if (Tools.isDraw(x, y, srcWidth, srcHeight, anchor)) {
			Tools.imgIndex[Tools.curIndex] = img;
			Tools.x[Tools.curIndex] = x;
			Tools.y[Tools.curIndex] = y;
			int dsW = 0;
			int dsH = 2;
			Tools.clipX[Tools.curIndex] = (int) ((srcX - dsW) * zoomX);
			Tools.clipY[Tools.curIndex] = (int) ((srcY - dsH) * zoomY);
			Tools.clipW[Tools.curIndex] = (int) ((dsW * 2 + srcWidth) * zoomX);
			Tools.clipH[Tools.curIndex] = (int) ((dsH * 2 + srcHeight) * zoomY);
			Tools.anchor[Tools.curIndex] = anchor;
			Tools.trans[Tools.curIndex] = trans;
			Tools.drawLevel[Tools.curIndex] = drawLevel;
			Tools.type[Tools.curIndex] = Tools.TYPE_IMG;
			Tools.rota[Tools.curIndex] = rota;
			Tools.scaleX[Tools.curIndex] = sX;
			Tools.scaleY[Tools.curIndex] = sY;
			Tools.color[Tools.curIndex] = color;
			Tools.alpha[Tools.curIndex] = alpha;
			switch (anchor) {
			case 1: {
				Tools.y[Tools.curIndex] -= srcHeight;
			}
				break;
			case 2: {
				Tools.x[Tools.curIndex] -= srcWidth / 2;
				Tools.y[Tools.curIndex] -= srcHeight / 2;
			}
				break;
			case 3: {
				Tools.x[Tools.curIndex] -= srcWidth / 2;
				Tools.y[Tools.curIndex] -= srcHeight;
			}
				break;
			case 4: {
				Tools.x[Tools.curIndex] -= srcWidth / 2;
			}
				break;
			case 5: {
				Tools.x[Tools.curIndex] -= srcWidth;
			}
				break;
			case 6: {
				Tools.x[Tools.curIndex] -= srcWidth;
				Tools.y[Tools.curIndex] -= srcHeight;
			}
				break;
			case 7: {
				Tools.y[Tools.curIndex] -= srcHeight / 2;
			}
				break;
			case 8: {
				Tools.x[Tools.curIndex] -= srcWidth;
				Tools.y[Tools.curIndex] -= srcHeight / 2;
			}
				break;
			default:
				break;
			}
			// flip to a bottom-up y axis
			Tools.y[Tools.curIndex] = Tools.SCREEN_HEIGHT
					- (Tools.y[Tools.curIndex] + srcHeight);
			setIndex();
		}
	}

	/**
	 * isDraw gets the source position, the whole image size and the anchor. rw and rh
	 * carry the destination position. No zoom or flip is applied.
	 */
	public static void add_ClipImage(int img, int src_X, int src_Y, int src_W,
			int src_H, int des_X, int des_Y, int clip_X, int clip_Y,
			int clip_W, int clip_H, int anchor, byte trans, int drawLevel) {
		if (Tools.isDraw(src_X, src_Y,
				Tools.getImage(img).getWidth(),
				Tools.getImage(img).getHeight(), anchor)) {
			Tools.type[Tools.curIndex] = Tools.TYPE_CLIP_IMG;
			Tools.imgIndex[Tools.curIndex] = img;
			Tools.x[Tools.curIndex] = src_X;
			Tools.y[Tools.curIndex] = src_Y;
			Tools.w[Tools.curIndex] = src_W;
			Tools.h[Tools.curIndex] = src_H;
			Tools.rw[Tools.curIndex] = des_X;
			Tools.rh[Tools.curIndex] = des_Y;
			Tools.clipX[Tools.curIndex] = clip_X;
			Tools.clipY[Tools.curIndex] = clip_Y;
			Tools.clipW[Tools.curIndex] = clip_W;
			Tools.clipH[Tools.curIndex] = clip_H;
			Tools.anchor[Tools.curIndex] = anchor;
			Tools.trans[Tools.curIndex] = trans;
			Tools.drawLevel[Tools.curIndex] = (short) drawLevel;
			setIndex();
		}
	}

	/**
	 * Queued with no visibility test. The caller picks the type, and the clip slots are reused for
	 * w, h, size and textSpacing while rw is fixed at 25.
	 */
	public static void add_ClipString2(byte type, String str, int x, int y,
			int w, int h, int size, int textSpacing, int anchor, int color,
			int drawLevel) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = type;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = drawLevel;
		Tools.clipX[Tools.curIndex] = w;
		Tools.clipY[Tools.curIndex] = h;
		Tools.clipW[Tools.curIndex] = size;
		Tools.clipH[Tools.curIndex] = textSpacing;
		Tools.rw[Tools.curIndex] = 25;
		setIndex();
	}

	/**
	 * Always queued as TYPE_STRING; clipType is stored in the drawLevel slot and rectAndLineColor
	 * in rw, with lineHeight, totalHeight, size and textSpacing in the four clip slots.
	 */
	public static void add_ClipString(String str, int x, int y, int lineHeight,
			int totalHeight, int size, int textSpacing, int align,
			int textColor, int clipType, int rectAndLineColor) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = Tools.TYPE_STRING;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = align;
		Tools.color[Tools.curIndex] = textColor;
		Tools.drawLevel[Tools.curIndex] = clipType;
		Tools.clipX[Tools.curIndex] = lineHeight;
		Tools.clipY[Tools.curIndex] = totalHeight;
		Tools.clipW[Tools.curIndex] = size;
		Tools.clipH[Tools.curIndex] = textSpacing;
		Tools.rw[Tools.curIndex] = rectAndLineColor;
		setIndex();
	}

	/**
	 * Plain string command; rw is set to 25 as in add_ClipString2, and scale and alpha are not
	 * written.
	 */
	public static void add_String2(String str, int x, int y, int anchor,
			int color, int layer) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = Tools.TYPE_STRING;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = layer;
		Tools.rw[Tools.curIndex] = 25;
		setIndex();
	}

	/**
	 * The single zoom value is stored as both scales, alpha is set to 255, and rw is not written.
	 */
	public static void add_String(String str, int x, int y, int anchor,
			int color, int layer, float zoom) {
		Tools.str[Tools.curIndex] = str;
		Tools.type[Tools.curIndex] = Tools.TYPE_STRING;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.anchor[Tools.curIndex] = anchor;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = layer;
		Tools.scaleX[Tools.curIndex] = zoom;
		Tools.scaleY[Tools.curIndex] = zoom;
		Tools.alpha[Tools.curIndex] = 255;
		setIndex();
	}

	/**
	 * w and h carry the end point, not a size; coordinates are stored without zoom or flip.
	 */
	public static void add_Line(int x1, int y1, int x2, int y2, int color,
			int layer) {
		Tools.type[Tools.curIndex] = Tools.TYPE_LINE;
		Tools.x[Tools.curIndex] = x1;
		Tools.y[Tools.curIndex] = y1;
		Tools.w[Tools.curIndex] = x2;
		Tools.h[Tools.curIndex] = y2;
		Tools.color[Tools.curIndex] = color;
		Tools.drawLevel[Tools.curIndex] = layer;
		setIndex();
	}

	/**
	 * Position and size are scaled by zoomX and zoomY, so a 100 by 90 rect is stored as 60 by 60,
	 * but y is not flipped and there is no visibility test.
	 */
	public static void add_Rect(int x, int y, int width, int height,
			boolean fill, int align, int color, int layer) {
		Tools.type[Tools.curIndex] = Tools.TYPE_RECT;
		Tools.x[Tools.curIndex] = (int) (x * zoomX);
		Tools.y[Tools.curIndex] = (int) (y * zoomY);
		Tools.w[Tools.curIndex] = (int) (width * zoomX);
		Tools.h[Tools.curIndex] = (int) (height * zoomY);
		Tools.anchor[Tools.curIndex] = align;
		Tools.color[Tools.curIndex] = color;
		Tools.isFill[Tools.curIndex] = fill;
		Tools.drawLevel[Tools.curIndex] = layer;
		setIndex();
	}

	/**
	 * The radius is kept in the w slot; neither zoom nor flip is applied.
	 */
	public static void add_Circle(int x, int y, int r, boolean fill, int color,
			int layer) {
		Tools.type[Tools.curIndex] = Tools.TYPE_CIRCLE;
		Tools.x[Tools.curIndex] = x;
		Tools.y[Tools.curIndex] = y;
		Tools.w[Tools.curIndex] = r;
		Tools.color[Tools.curIndex] = color;
		Tools.isFill[Tools.curIndex] = fill;
		Tools.drawLevel[Tools.curIndex] = layer;
		setIndex();
	}

	/**
	 * Reads a byte as unsigned: -1 gives 255, -128 gives 128, and 0..127 are unchanged.
	 */
	public static int bToi(byte b) {
		if (b < 0) {

			return ((int) b) + 0x100;
		}

		return (int) b;
	}
	

	/**
	 * Appends the current slot to the draw order, then moves to the next slot. Every add_ method
	 * relies on being called only after all its fields are written.
	 */
	public static void setIndex() {
		Tools.drawObj[Tools.max_obj++] = Tools.curIndex;
		Tools.curIndex++;
		// Once curIndex reaches MAX - 1 both counters restart at 0, so slot MAX - 1 is never
		// filled and later commands overwrite from the first slot.
		if (Tools.curIndex >= Tools.MAX - 1) {
			Tools.curIndex = 0;
			Tools.max_obj = 0;
		}
	}
	
	
	public void String(String str, int x, int y, int anchor, int color, int layer, float zoom, SpriteBatch batch)
	{
		batch.begin();
		BitmapFont font = new BitmapFont(Gdx.files.internal("data/hanzi.fnt"), Gdx.files.internal("data/hanzi.png"), false);
		font.getColor().set(255);
		font.draw(batch, "的的", 240, 400);
		batch.end();
		font.dispose();
	}
	
	
}
