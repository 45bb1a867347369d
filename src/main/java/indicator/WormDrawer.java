/*
 * Computes the rectangle of a worm-style page indicator that stretches and shrinks as the scroll
 * offset grows. Callers set radius, dot size and offset, then call calculateRect. Type 0 shifts
 * both edges by radius times offset, while other types stretch the right edge during the first
 * half of the offset and pull the left edge during the second half. Selected position, scroll
 * offset, item size and count are read from the style's indicator.
 */
package indicator;

import android.graphics.RectF;

import holders.AnalyticsHolder;
import sizes.AdUtils;
import style.StyleParams;
import style.WormIndicator;

public final class WormDrawer implements IndicatorDrawer {
  public final StyleParams styleParams;
  /**
   * A single RectF is reused and returned by every calculateRect call, so callers that keep it
   * must copy it before the next call.
   */
  public final RectF rect;
  public final int type;

  public float radius;
  /**
   * Zero means no override: calculateRect then uses the shape's item width.
   */
  public float dotSize;
  public float offset = 0;

  public WormDrawer(StyleParams styleParams, int type) {
    this.type = type;
    switch (type) {
      default: {
        this.styleParams = styleParams;
        this.rect = new RectF();
        break;
      }
      case 1: {
        this.styleParams = styleParams;
        this.rect = new RectF();
      }
    }
  }

  @Override
  public RectF calculateRect(float position, float centerY) {
    switch (this.type) {
      case 0: {
        float configuredWidth = this.dotSize;
        float itemWidth = configuredWidth;
        if (configuredWidth == 0.0F) {
          itemWidth = this.styleParams.shape.getItemSize().getWidth();
        }

        // Example: radius 10, offset 0.5, dot width 8 and position 100 give a shift of 5 on both
        // sides, so left is 101 and right is 109; the left shift is floored at 0 and the right one
        // capped at the radius.
        float xEdgeOffset = this.radius * this.offset;
        float left = xEdgeOffset;
        if (xEdgeOffset < 0.0F) {
          left = 0.0F;
        }

        this.rect.left = position + left - itemWidth / 2.0F;
        // Height always comes from the shape's item size; dotSize only overrides the width.
        this.rect.top = centerY - this.styleParams.shape.getItemSize().getHeight() / 2.0F;
        xEdgeOffset = this.radius * this.offset;
        float right;
        if (xEdgeOffset > this.radius) {
          right = this.radius;
        } else {
          right = xEdgeOffset;
        }

        this.rect.right = position + right + itemWidth / 2.0F;
        this.rect.bottom = this.styleParams.shape.getItemSize().getHeight() / 2.0F + centerY;

        return this.rect;
      }

      default: {
        float configuredWidth = this.dotSize;
        float itemWidth = configuredWidth;
        if (configuredWidth == 0.0F) {
          itemWidth = this.styleParams.shape.getItemSize().getWidth();
        }

        this.rect.top = centerY - this.styleParams.shape.getItemSize().getHeight() / 2.0F;

        // Example with radius 10 and position 0: offset 0.25 moves only the right edge, by 5.
        // Offset 0.75 caps the right shift at 10 and moves the left edge by 5. Offset 1 moves both
        // edges by 10, so the dot has travelled one radius.
        float rightOffset = this.offset * this.radius * 2.0F;
        float right;
        if (rightOffset > this.radius) {
          right = this.radius;
        } else {
          right = rightOffset;
        }

        this.rect.right = position + right + itemWidth / 2.0F;
        this.rect.bottom = this.styleParams.shape.getItemSize().getHeight() / 2.0F + centerY;
        // the left edge only starts moving in the second half of the offset
        float leftOffset = (this.offset - 0.5F) * this.radius * 2.0F;
        float left = leftOffset;
        if (leftOffset < 0.0F) {
          left = 0.0F;
        }

        this.rect.left = position + left - itemWidth / 2.0F;
        return this.rect;
      }
    }
  }

  public void setRadius(float radius) {
    switch (this.type) {
      case 0: {
        this.radius = radius;
        break;
      }
      default: {
        this.radius = radius;
      }
    }
  }

  public void onPageSelected(int selectedPosition) {
  }

  public void onPageScrollStateChanged(int state) {
  }

  public void setDotSize(float dotSize) {
    switch (this.type) {
      case 0: {
        this.dotSize = dotSize;
        break;
      }
      default: {
        this.dotSize = dotSize;
      }
    }
  }

  public int getSelectedPosition(int selectedPosition) {
    switch (this.type) {
      case 0: {
        // When the style's indicator is not a WormIndicator, position and scroll offset fall back
        // to 0.
        AnalyticsHolder indicator = this.styleParams.indicator;
        return indicator instanceof WormIndicator ? ((WormIndicator) indicator).selectedPosition : 0;
      }

      default: {
        AnalyticsHolder indicator = this.styleParams.indicator;
        return indicator instanceof WormIndicator ? ((WormIndicator) indicator).selectedPosition : 0;
      }
    }
  }

  public float getScrollOffset(int selectedPosition) {
    switch (this.type) {
      case 0: {
        AnalyticsHolder indicator = this.styleParams.indicator;
        return indicator instanceof WormIndicator ? ((WormIndicator) indicator).scrollOffset : 0.0F;
      }

      default: {
        AnalyticsHolder indicator = this.styleParams.indicator;
        return indicator instanceof WormIndicator ? ((WormIndicator) indicator).scrollOffset : 0.0F;
      }
    }
  }

  public AdUtils getCoordinates(int selectedPosition) {
    switch (this.type) {
      case 0: {
        return this.styleParams.indicator.getItemSize();
      }

      default: {
        return this.styleParams.indicator.getItemSize();
      }
    }
  }

  public void setOffset(float offsetValue, int selectedPosition) {
    switch (this.type) {
      case 0: {
        this.offset = offsetValue;
        break;
      }

      default: {
        this.offset = offsetValue;
      }
    }
  }

  public int getCount(int selectedPosition) {
    switch (this.type) {
      case 0: {
        return this.styleParams.indicator.getCount();
      }

      default: {
        return this.styleParams.indicator.getCount();
      }
    }
  }
}
