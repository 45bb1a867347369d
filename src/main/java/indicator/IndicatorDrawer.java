/*
 * Contract for a page-indicator drawer: callers set radius, dot size and scroll offset, then ask
 * calculateRect for the rectangle at a given x position and vertical center.
 */
package indicator;

import android.graphics.RectF;

import sizes.AdUtils;

public interface IndicatorDrawer {
  RectF calculateRect(float position, float centerY);

  void setRadius(float radius);

  void onPageSelected(int selectedPosition);

  void onPageScrollStateChanged(int state);

  void setDotSize(float dotSize);

  int getSelectedPosition(int selectedPosition);

  float getScrollOffset(int selectedPosition);

  AdUtils getCoordinates(int selectedPosition);

  void setOffset(float offsetValue, int selectedPosition);

  int getCount(int selectedPosition);
}
