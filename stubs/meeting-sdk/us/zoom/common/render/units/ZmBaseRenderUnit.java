// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.common.render.units;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import us.zoom.common.render.i420.I420BitmapMaskType;
import us.zoom.proguard.RenderArea;
import us.zoom.proguard.RenderSessionBase;

/** A unit of the native renderer; the settings made on it are kept. */
public abstract class ZmBaseRenderUnit {
    protected final boolean mIsKeyUnit;
    protected final boolean mNeedPostProcess;
    protected final int mUnitIndex;
    protected RenderSessionBase mSession;
    protected long mRenderInfo;
    protected String mId;
    protected boolean mRunning;
    protected int mAspectMode;
    protected int mBgColor;
    protected boolean mEnableRemoveBg;
    protected int mRoundCornerRadius;
    protected RenderArea mRenderUnitArea = new RenderArea();
    protected final SparseArray<Rect> mAddedImageSizes = new SparseArray<>();

    public ZmBaseRenderUnit(boolean isKeyUnit, boolean needPostProcess, int groupIndex, int unitIndex,
                            int width, int height, RenderSessionBase session) {
        mIsKeyUnit = isKeyUnit;
        mNeedPostProcess = needPostProcess;
        mUnitIndex = unitIndex;
        mSession = session;
    }

    public void setId(String id) {
        mId = id;
    }

    public long getRenderInfo() {
        return mRenderInfo;
    }

    public RenderArea getRenderUnitArea() {
        return mRenderUnitArea;
    }

    public boolean isInitialized() {
        return mRenderInfo != 0L;
    }

    public boolean isInIdle() {
        return !mRunning;
    }

    public boolean isInRunning() {
        return mRunning;
    }

    public boolean stopRunning(boolean clearRender) {
        mRunning = false;
        return true;
    }

    public void setAspectMode(int aspectMode) {
        mAspectMode = aspectMode;
    }

    public void setBackgroundColor(int color) {
        mBgColor = color;
    }

    public void setRemoveRendererBackground(boolean enable) {
        mEnableRemoveBg = enable;
    }

    public void setRoundCorner(int radius) {
        mRoundCornerRadius = radius;
    }

    protected void onUnitAreaChanged(RenderArea oldArea, RenderArea newArea) {
    }

    public Rect getRenderContentRect() {
        return null;
    }

    public long addRenderImage(Bitmap bitmap, Rect rect, int imageId) {
        return 0L;
    }

    public boolean updateRenderImage(int imageId, Rect rect) {
        return false;
    }

    public boolean removeRenderImage(int imageId) {
        return false;
    }

    public void clearRender() {
    }

    public void setVideoMask(I420BitmapMaskType type, int transparency) {
    }

    public void clearVideoMask() {
    }

    public void startExtensions() {
    }

    public void stopExtensions() {
    }
}
