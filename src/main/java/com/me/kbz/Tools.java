/*
 * Queues and renders 2D draw requests with libGDX. Each request lives in one slot of the parallel
 * static arrays, drawObj lists the slot numbers to draw, and max_obj counts them. drawAll sorts
 * drawObj by drawLevel, then passes each slot to drawMe, which applies the camera offset and zoom
 * and dispatches by type to a sprite, text or ShapeRenderer routine; after that the queue is
 * emptied. Images come from a texture cache that is filled on first use and released by
 * removeImage and removeAllImage. initTools reallocates every array, so it belongs before any
 * queuing.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.me.mygdxgame.MyGdxGame;
import com.me.pak.PAK_IMAGES;

import java.io.InputStream;

public class Tools
{
    public static final byte TYPE_ROUND_RECT = (byte) 0X00;

    /**
     * These byte constants are compared against int entries of type[] in drawMe, so they widen to
     * negative values: 0XFF is -1 and 0XFE is -2, down to 0XF7 as -9. A rect entry must therefore
     * hold -1, not 255.
     */
    public static final byte TYPE_RECT = (byte) 0XFF;// 矩形
    public static final byte TYPE_CIRCLE = (byte) 0XFE;// 圆形
    public static final byte TYPE_LINE = (byte) 0XFD;// 直线
    public static final byte TYPE_STRING = (byte) 0XFC;
    /**
     * drawMe has cases only for TYPE_IMG, TYPE_STRING, TYPE_LINE, TYPE_CIRCLE and TYPE_RECT. An
     * entry of any other type reaches the default case and draws nothing.
     */
    public static final byte TYPE_IMG = (byte) 0XFB;
    public static final byte TYPE_ZOOMIMG = (byte) 0XFA;
    public static final byte TYPE_CLIPSTRING = (byte) 0XF9;
    public static final byte TYPE_CLIP_IMG = (byte) 0XF8;
    public static final byte TYPE_ALPHA_IMG = (byte) 0XF7;
    /**
     * Of these anchors, only TOP_LEFT is read in this file, by drawRect. Every other value leaves
     * the rectangle's y untouched.
     */
    public static final int TOP_LEFT = 0;
    public static final int BOTTOM_LEFT = 1;
    public static final int HCENTER_VCENTER = 2;
    public static final int HCENTER_BOTTOM = 3;
    public static final int HCENTER_TOP = 4;
    public static final int TOP_RIGHT = 5;
    public static final int BOTTOM_RIGHT = 6;
    public static final int VCENTER_LEFT = 7;
    public static final int VCENTER_RIGHT = 8;
    public static final int TextSize = 25;

    /**
     * These codes are read by the trans switch in drawClipImage and drawClipImage2. TRANS_NONE has
     * no case there, so the sprite keeps the rotation and scale it was given.
     */
    public static final byte TRANS_NONE = 0x00;
    public static final byte TRANS_H = 0x01;
    public static final byte TRANS_V = 0x02;
    public static final byte TRANS_HV = 0x03;
    public static final int TRANS_R90 = 0x04;
    public static final int TRANS_XR = 0x05;
    public static final int TRANS_YR = 0x06;
    public static final int TRANS_HV_R90 = 0x07;

    /**
     * Created by the first drawColorString call and then shared by every later call. This is why
     * that method resets its colour and scale each time.
     */
    private static BitmapFont colorFont;
    /**
     * Camera offset that drawMe subtracts from each queued position before zooming.
     */
    public static int setOffX = 0;
    public static int setOffY = 0;
    /**
     * One cache slot per image index, null until getImage loads it.
     */
    public static Texture[] imagesTexture = new Texture[PAK_IMAGES.FILESNAME.length];
    /**
     * 渲染用
     */
    public static int MAX = 400;
    /**
     * Reset to 0 by drawAll, and not otherwise read in this file.
     */
    public static int curIndex = 0;
    /**
     * Number of valid leading entries in drawObj. Only these are sorted and drawn.
     */
    public static short max_obj = 0;
    /**
     * Holds slot numbers into the other arrays. sort reorders only this array, so the data stored
     * in each slot never moves.
     */
    public static int drawObj[] = new int[MAX];
    public static int clipX[] = new int[MAX];
    public static int clipY[] = new int[MAX];
    public static int clipW[] = new int[MAX];
    public static int clipH[] = new int[MAX];
    /**
     * Position before setOffX/setOffY and zoom are applied.
     */
    public static int x[] = new int[MAX];
    public static int y[] = new int[MAX];
    /**
     * The meaning depends on type. For rects these are width and height; a circle uses w as its
     * radius; a line uses (w, h) as its end point.
     */
    public static int w[] = new int[MAX];
    public static int h[] = new int[MAX];
    public static int rw[] = new int[MAX];
    public static int rh[] = new int[MAX];
    /**
     * Lower levels sort earlier, so they are drawn first and end up beneath later entries.
     */
    public static int drawLevel[] = new int[MAX];
    /**
     * Texture cache index passed to getImage for TYPE_IMG entries.
     */
    public static int imgIndex[] = new int[MAX];
    public static int anchor[] = new int[MAX];
    public static int trans[] = new int[MAX];
    public static boolean isFill[] = new boolean[MAX];
    public static int color[] = new int[MAX];
    public static String str[] = new String[MAX];
    public static int type[] = new int[MAX];
    // 缩放
    public static float scaleX[] = new float[MAX];
    public static float scaleY[] = new float[MAX];
    // 透明度
    public static int alpha[] = new int[MAX];
    // 旋转
    public static float rota[] = new float[MAX];

    // 屏幕
    static int SCREEN_WIDTH = 800;
    /**
     * Used to flip shape y coordinates so they count up from the bottom. With 480, a zoomed cy of
     * 100 becomes 380.
     */
    static int SCREEN_HEIGHT = 480;

    /**
     * The batch must already be between begin and end, because the shape routines call batch.end()
     * and then batch.begin() again.
     */
    public static void drawAll(SpriteBatch batch)// 绘制
    {
        sort();
        for (int i = 0; i < max_obj; i++)
        {
            drawMe(drawObj[i], batch);
        }
        // Clearing is done by count alone. Old slot contents stay in the arrays until they are
        // overwritten.
        max_obj = 0;
        curIndex = 0;
    }

    /**
     * color is decoded as ARGB with alpha in the top byte. For example, 0x80FF0000 gives r=1, g=0,
     * b=0 and a=128/255≈0.50.
     */
    public static void drawCircle(int x, int y, int radius, boolean isFill,
            int color, int step, SpriteBatch batch)
    {
        // Ending the batch flushes the sprites queued so far, so they land below this shape and
        // drawLevel order holds. The batch is begun again at the end so later entries can keep
        // drawing.
        batch.end();
        float rr = (float) ((color >> 16) & 0XFF) / 255f;
        float rg = (float) ((color >> 8) & 0XFF) / 255f;
        float rb = (float) (color & 0XFF) / 255f;
        float ra = (float) ((color >> 24) & 0XFF) / 255f;
        if (isFill)
        {
            MyGdxGame.shapeRenderer.begin(ShapeType.Filled);
            MyGdxGame.shapeRenderer.setColor(rr, rg, rb, ra);
            MyGdxGame.shapeRenderer.circle(x, y, radius);
        }
        else
        {
            MyGdxGame.shapeRenderer.begin(ShapeType.Line);
            MyGdxGame.shapeRenderer.setColor(rr, rg, rb, ra);
            MyGdxGame.shapeRenderer.circle(x, y, radius);
        }
        MyGdxGame.shapeRenderer.end();
        batch.begin();
    }

    /**
     * Builds a fresh Sprite over the clip rectangle of the cached texture. The Sprite's origin
     * starts at the centre of that region, so rotation and flips pivot around the centre. The
     * sprite is placed with its lower-left corner at (x, y), and anchor is not read. Any trans
     * case replaces rota or scaleX/scaleY: for example, TRANS_H sets the scale to (-1, 1) whatever
     * scale was passed.
     */
    public static void drawClipImage(final int index, final int x,
            final int y, final int clipX, final int clipY, final int clipW,
            final int clipH, final int anchor, final int trans,
            final float rota, final float scaleX, final float scaleY,
            final int color, final int alpha, SpriteBatch batch)
    {
        Sprite sprite = new Sprite(Tools.getImage(index), clipX, clipY, clipW,
                clipH);
        // 旋转
        if (rota != 0)
        {
            sprite.setRotation(rota);
        }
        // 缩放 宽，高反转
        if (scaleX != 1f || scaleY != 1f)
        {
            sprite.setScale(scaleX, scaleY);
        }
        // TRANS_NONE TRANS_R90 TRANS_H TRANS_HV_R90 TRANS_V TRANS_XR TRANS_YR
        switch (trans)
        {
        case TRANS_R90:
            sprite.setRotation(90f);

            break;
        case TRANS_H:
            sprite.setScale(-1f, 1f);
            break;
        case TRANS_HV_R90:
            sprite.setRotation(270f);
            break;
        case TRANS_V:
            sprite.setScale(1f, -1f);
            break;
        case TRANS_XR:
            sprite.setScale(-1f, 1f);
            sprite.setRotation(90f);
            break;
        case TRANS_YR:
            sprite.setScale(-1f, 1f);
            sprite.setRotation(270f);
            break;
        case TRANS_HV:
            sprite.setRotation(180f);
            break;
        }

        sprite.setPosition(x, y);
        // -1 is 0xFFFFFFFF, which is opaque white and matches the sprite's default tint, so the
        // tint is skipped.
        if (color != -1)
        {
            sprite.setColor((float) ((color >> 16) & 0XFF) / 255f,
                    (float) ((color >> 8) & 0XFF) / 255f,
                    (float) (color & 0XFF) / 255f, (float) ((color >> 24) & 0XFF)
                            / 255f);
        }
        // An alpha other than 255 sets the whole tint to white at alpha/255, so it takes
        // precedence over any colour set just above. For example, alpha 128 gives 0.50.
        if (alpha != 255)
        {
            sprite.setColor(1f, 1f, 1f, ((float) alpha / 255f));
        }

        sprite.draw(batch);
    }

    /**
     * Same transforms as drawClipImage, but the size and position are mapped to units where the
     * VMWidth pixels of the screen width span 1. With VMWidth 800 and VMHeight 480, x=400 and
     * y=240 map to (0, 0).
     */
    public static void drawClipImage2(final int index, final int x,
            final int y, final int clipX, final int clipY, final int clipW,
            final int clipH, final int anchor, final int trans,
            final float rota, final float scaleX, final float scaleY,
            final int color, SpriteBatch batch)
    {

        TextureRegion textureRegion = new TextureRegion(Tools.getImage(index),
                clipX, clipY, clipW, clipH);

        Sprite sprite = new Sprite(textureRegion);
        float VMWidth = MyGdxGame.VMWidth;
        float VMHeight = MyGdxGame.VMHeight;

        // 旋转
        if (rota != 0)
        {
            sprite.setRotation(rota);
        }
        // 缩放 宽，高反转
        if (scaleX != 1f || scaleY != 1f)
        {
            sprite.setScale(scaleX, scaleY);
        }
        // TRANS_NONE TRANS_R90 TRANS_H TRANS_HV_R90 TRANS_V TRANS_XR TRANS_YR
        switch (trans)
        {
        case TRANS_R90:
            sprite.setRotation(90f);

            break;
        case TRANS_H:
            sprite.setScale(-1f, 1f);
            break;
        case TRANS_HV_R90:
            sprite.setRotation(270f);
            break;
        case TRANS_V:
            sprite.setScale(1f, -1f);
            break;
        case TRANS_XR:
            sprite.setScale(-1f, 1f);
            sprite.setRotation(90f);
            break;
        case TRANS_YR:
            sprite.setScale(-1f, 1f);
            sprite.setRotation(270f);
            break;
        case TRANS_HV:
            sprite.setRotation(180f);
            break;
        }

        if (color != -1)
        {
            sprite.setColor((float) ((color >> 16) & 0XFF) / 255f,
                    (float) ((color >> 8) & 0XFF) / 255f,
                    (float) (color & 0XFF) / 255f, (float) ((color >> 24) & 0XFF)
                            / 255f);
        }

        // Width is clipW/800 and height is clipH*VMHeight/(480*VMWidth); at 800x480 both come to
        // size/800, so the aspect ratio is kept. setSize leaves the rotation and scale set above
        // intact.
        sprite.setSize(clipW / 800f, (float) clipH * VMHeight
                / (480f * VMWidth));
        // The origin is recomputed after resizing so that rotation and scale pivot on the centre
        // of the new size.
        sprite.setOrigin(sprite.getWidth() / 2f, sprite.getHeight() / 2f);
        // This reduces to x/VMWidth - 0.5 and y/VMWidth - VMHeight/(2*VMWidth). For example, y=240
        // at 800x480 gives 0.3 - 0.3 = 0.
        sprite.setPosition((x * 2 - VMWidth) / (2f * VMWidth), (y * 2 - VMHeight)
                * VMHeight / (2f * VMWidth * VMHeight));
        sprite.draw(batch);
    }

    public static void drawColorString(final String str, final int x,
            final int y, final float scaleX, final float scaleY,
            final int FontSize, final int color, final int alpha,
            SpriteBatch batch)
    {
        if (colorFont == null)
        {
            colorFont = new BitmapFont(
                    Gdx.files.internal("data/hanzi.fnt"),
                    Gdx.files.internal("data/hanzi.png"), false);
        }
        // A color of -1 draws in the font's own colour, white; it is set on every call because the
        // font is loaded once and shared.
        colorFont.setColor(1f, 1f, 1f, 1f);
        if (color != -1)
        {
            colorFont.setColor((float) ((color >> 16) & 0XFF) / 255f,
                    (float) ((color >> 8) & 0XFF) / 255f,
                    (float) (color & 0XFF) / 255f, (float) ((color >> 24) & 0XFF)
                            / 255f);
        }
        // Scale is stored on the shared font data, so it is set on every call.
        colorFont.getData().setScale(scaleX, scaleY);
        colorFont.draw(batch, str, x, y);
    }

    /**
     * The top byte of color is ignored, and the line is always drawn with alpha 1.
     */
    public static void drawLine(final int x1, final int y1, final int x2,
            final int y2, final int color)
    {
        MyGdxGame.shapeRenderer.begin(ShapeType.Line);
        MyGdxGame.shapeRenderer.setColor((float) ((color >> 16) & 0XFF)
                / 255f, (float) ((color >> 8) & 0XFF) / 255f, (float) (color & 0XFF)
                / 255f, 1f);
        MyGdxGame.shapeRenderer.line(x1, y1, x2, y2);
        MyGdxGame.shapeRenderer.end();
    }

    /**
     * Subtracts the camera offset and then multiplies by the zoom. Compound assignment to an int
     * truncates toward zero, so cx 101 with zoomX 1.5 becomes 151. Images and text use the zoomed
     * cx and cy as they are. Shapes take only the zoomed y, flipped against SCREEN_HEIGHT, while
     * their x, sizes and radius stay unzoomed.
     */
    public static void drawMe(int index, SpriteBatch batch)
    {
        int cx = x[index] - setOffX;
        int cy = y[index] - setOffY;
        // 屏幕缩放
        cx *= GameDraw.zoomX;
        cy *= GameDraw.zoomY;
        switch (type[index])
        {
        case Tools.TYPE_IMG:
            drawClipImage(imgIndex[index], cx, cy, clipX[index],
                    clipY[index], clipW[index], clipH[index], anchor[index],
                    trans[index], rota[index], scaleX[index], scaleY[index],
                    color[index], alpha[index], batch);
            break;
        case Tools.TYPE_STRING:
            drawColorString(str[index], cx, cy, scaleX[index], scaleY[index],
                    0, color[index], alpha[index], batch);
            break;
        case Tools.TYPE_LINE:
            // The end point comes from w and h, with h offset, zoomed and flipped the same way as
            // the start y.
            drawLine(x[index] - setOffX, SCREEN_HEIGHT - cy, w[index]
                    - setOffX, SCREEN_HEIGHT
                    - (int) ((h[index] - setOffY) * GameDraw.zoomY), color[index]);
            break;
        case Tools.TYPE_CIRCLE:
            drawCircle(x[index] - setOffX, SCREEN_HEIGHT - cy, w[index],
                    isFill[index], color[index], 50, batch);
            break;
        case Tools.TYPE_RECT:
            drawRect(x[index] - setOffX, SCREEN_HEIGHT - cy,
                    w[index], h[index], isFill[index], color[index],
                    anchor[index], batch);
            break;
        default:
            break;
        }
    }

    /**
     * y arrives already flipped to count upward. TOP_LEFT treats it as the top edge and moves it
     * down by rectH: with y 380 and height 50, the rectangle spans 330 to 380. Any other anchor
     * uses y as the bottom edge.
     */
    public static void drawRect(int x, int y, int rectW, int rectH,
            boolean isFill, int color, int anchor, SpriteBatch batch)
    {
        batch.end();
        if (anchor == TOP_LEFT)
        {
            y = y - rectH;
        }
        float rr = (float) ((color >> 16) & 0XFF) / 255f;
        float rg = (float) ((color >> 8) & 0XFF) / 255f;
        float rb = (float) (color & 0XFF) / 255f;
        float ra = (float) ((color >> 24) & 0XFF) / 255f;
        if (isFill)
        {
            MyGdxGame.shapeRenderer.begin(ShapeType.Filled);
            MyGdxGame.shapeRenderer.setColor(rr, rg, rb, ra);
            MyGdxGame.shapeRenderer.rect(x, y, rectW, rectH);
        }
        else
        {
            MyGdxGame.shapeRenderer.begin(ShapeType.Line);
            MyGdxGame.shapeRenderer.setColor(rr, rg, rb, ra);
            MyGdxGame.shapeRenderer.rect(x, y, rectW, rectH);
        }
        MyGdxGame.shapeRenderer.end();
        batch.begin();

    }

    /**
     * Loads a font, draws a fixed string at (x, y) and disposes the font within one call. Because
     * it calls batch.begin() itself, the batch must not already be drawing.
     */
    public static void drawString(final int x, final int y, final int anchor,
            SpriteBatch batch)
    {
        BitmapFont font = new BitmapFont(Gdx.files.internal("data/hanzi.fnt"),
                Gdx.files.internal("data/hanzi.png"), false);
        batch.begin();
        font.draw(batch, "示例公司", x, y);
        batch.end();
        font.dispose();
    }

    /**
     * Loads the texture on the first request and returns the cached one afterwards. Linear
     * filtering smooths sprites that are scaled or rotated.
     */
    public static Texture getImage(int index)
    {
        if (imagesTexture[index] == null)
        {
            imagesTexture[index] = Tools
                    .loadTexture("images/" + PAK_IMAGES.FILESNAME[index]);
            imagesTexture[index].setFilter(TextureFilter.Linear,
                    TextureFilter.Linear);
        }
        return imagesTexture[index];
    }

    /**
     * Tests bit cbProperty of dwProperty. With 6 (binary 110), bit 2 gives true and bit 0 gives
     * false. The short is sign-extended, so for a negative value such as -1, bits 16 to 31 also
     * read as true.
     */
    public static boolean getProperties(final short dwProperty,
            final byte cbProperty)
    {
        return (((dwProperty >> cbProperty) & 1) == 1);
    }

    public static void initTools(int SCREEN_WIDTH, int SCREEN_HEIGHT,
            int capacity, String files[])
    {
        Tools.SCREEN_WIDTH = SCREEN_WIDTH;
        Tools.SCREEN_HEIGHT = SCREEN_HEIGHT;
        // capacity sets MAX, not the queue counter max_obj. Every array is
        // reallocated, so entries queued before this call are lost.
        Tools.MAX = capacity;
        drawObj = new int[MAX];
        clipX = new int[MAX];
        clipY = new int[MAX];
        clipW = new int[MAX];
        clipH = new int[MAX];
        x = new int[MAX];
        y = new int[MAX];
        w = new int[MAX];
        h = new int[MAX];
        rw = new int[MAX];
        rh = new int[MAX];
        drawLevel = new int[MAX];
        imgIndex = new int[MAX];
        anchor = new int[MAX];
        trans = new int[MAX];
        isFill = new boolean[MAX];
        color = new int[MAX];
        str = new String[MAX];
        type = new int[MAX];
        // 缩放
        scaleX = new float[MAX];
        scaleY = new float[MAX];
        // 透明度
        alpha = new int[MAX];
        // 旋转
        rota = new float[MAX];
        // 图片缓存
        imagesTexture = new Texture[files.length];
    }

    public static boolean isDraw(int clipX, int clipY, int clipW, int clipH,
            final int anchor)
    {
        // 不判断相交，始终绘制
        return true;
    }

    /**
     * The returned stream is opened on an internal file, and the caller is responsible for closing
     * it.
     */
    public static InputStream loadInputStream(String path)
    {
        return Gdx.files.internal(path).read();
    }

    /**
     * Each call creates a new GPU texture that must be disposed. getImage caches results so each
     * index is loaded once.
     */
    public static Texture loadTexture(String path)
    {
        return new Texture(Gdx.files.internal(path));
    }

    /**
     * Disposes every cached texture. Later getImage calls reload them on demand.
     */
    public static void removeAllImage()
    {
        for (int i = 0; i < imagesTexture.length; i++)
        {
            removeImage(i);
        }
    }

    public static void removeImage(int index)
    {
        // The slot is nulled after dispose so that getImage reloads the texture instead of
        // returning a disposed one. A second call on the same slot does nothing.
        if (imagesTexture[index] != null)
        {
            imagesTexture[index].dispose();
            imagesTexture[index] = null;
        }
    }

    /**
     * Insertion sort over the first max_obj entries. The strict < keeps equal levels in queue
     * order: levels [2, 1a, 1b] become [1a, 1b, 2], because 1b stops when it meets 1a.
     */
    private static void sort()// 按 drawLevel 插入排序
    {
        int tmp;
        int i;
        int j;
        for (i = 1; i < max_obj; i++)
        {
            if (drawLevel[drawObj[i]] < drawLevel[drawObj[i - 1]])// 如果小于前面的元素就前插法插入
            {
                tmp = drawObj[i];
                for (j = i - 1; j >= 0
                        && drawLevel[tmp] < drawLevel[drawObj[j]]; j--)
                {
                    drawObj[j + 1] = drawObj[j];
                }
                drawObj[j + 1] = tmp;
            }
        }
    }

    private final static byte HARD[] = { (byte) 137, 80, 78, 71, 13, 10, 26, 10,
            0, 0, 0, 13, 73, 72, 68, 82 };

    private final static byte TAIL[] = { 0, 0, 0, 0, 73, 69, 78, 68, (byte) 0xAE,
            (byte) 0x42, (byte) 0x60, (byte) 0x82 };
    private static byte[] imgHead = null;

}
