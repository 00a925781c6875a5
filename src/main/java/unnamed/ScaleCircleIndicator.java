/*
 * Three circles in a row, each bounced by its own looping animator that writes its vertical
 * position into offsets and requests a redraw for draw to read.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ScaleCircleIndicator extends BaseIndicatorController {

    public float[] offsets = new float[3];

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Three diameters plus two 4-pixel gaps fill the width: for width 80, the radius is 12.
        float circleRadius = (getWidth() - 8F) / 6; //定义圆的半径
        // Centre of the first circle, placing the middle one at width/2: width 80 gives centres
        // 12, 40 and 68.
        float translateX = getWidth() / 2 - (2 * circleRadius + 4); //确定第一个圆所在的位置
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(translateX + i * 2 * circleRadius + 4 * i, offsets[i]);
            canvas.drawCircle(0, 0, circleRadius, paint);
            canvas.restore();
        }
    }

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        float circleRadius = (getWidth() - 8F) / 6; //定义圆的半径
        int[] delays = new int[]{70, 140, 210};
        for (int i = 0; i < 3; i++) {
          final int index = i;

          // Each circle rises by one diameter from mid-height and returns, e.g. 30 to 6 to 30 for
          // height 60 and radius 12.
          ValueAnimator scaleAnim = ValueAnimator.ofFloat(
              getHeight() / 2, getHeight() / 2 - 2 * circleRadius, getHeight() / 2);
          scaleAnim.setDuration(600);
          scaleAnim.setRepeatCount(-1);
          // The delay applies before the first run only, so repeats stay 70 ms apart in phase.
          scaleAnim.setStartDelay(delays[i]);
          scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
              offsets[index] = (float) animation.getAnimatedValue();
              postInvalidate();
            }
          });
          scaleAnim.start();
          animators.add(scaleAnim);
        }
        return animators;
    }
}
