package kankan.wheel.widget;

/** Stand-in for android-wheel (kankan.wheel.widget), written from this app's calls: start and end of a drag on the wheel. */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
