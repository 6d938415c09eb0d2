/*
 * Runs a four-slide tutorial in a ViewPager, with a row of bullet dots under it and Skip and Next
 * buttons. onCreate must fill the layouts array before anything else runs, because updateDots, the
 * Next handler, the page listener and the adapter all read it. Each page change goes through
 * pageListener, which redraws the dots and switches the buttons on the last slide. Next moves one
 * page forward or, from the last slide, closes the activity, as Skip always does.
 */
package com.melnevio.lines.lines.ac;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnevio.lines.lines.R;

public class TutorialActivity extends AppCompatActivity {

    @BindView(R.id.view_pager) protected ViewPager viewPager;

    @BindView(R.id.layoutDots) protected LinearLayout dotsLayout;

    @BindView(R.id.btn_skip) protected Button btnSkip;

    @BindView(R.id.btn_next) protected Button btnNext;

    private TextView[] dots;

    /**
     * The order of these layout ids is the page order, and the array's length sets both the page
     * count and the dot count.
     */
    private int[] layouts;

    private TutorialPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial);

        ButterKnife.bind(this);

        dotsLayout = findViewById(R.id.layoutDots);
        btnSkip = findViewById(R.id.btn_skip);
        btnNext = findViewById(R.id.btn_next);

        // This must be set before updateDots(0) and before the adapter is created, since both
        // index into it.
        layouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3,
                R.layout.welcome_slide4
        };

        // The page listener is only added further down, so the dots for the starting page 0 are
        // drawn here.
        updateDots(0);

        makeStatusBarTransparent();

        pagerAdapter = new TutorialPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageListener);

        btnSkip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeTutorial();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With four slides, from page 2 this gives 3, which is less than 4, so the pager
                // moves on; from page 3 it gives 4, which is not less than 4, so the tutorial
                // closes.
                int current = getPositionAfter(1);
                if (current < layouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                } else {
                    closeTutorial();
                }
            }
        });
    }

    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        // a page was selected
        @Override
        public void onPageSelected(int position) {
            updateDots(position);

            // With four layouts this branch runs on index 3: Next shows the start text and Skip is
            // removed from the layout until an earlier page is selected again.
            if (position == layouts.length - 1) {
                btnNext.setText(getString(R.string.start));
                btnSkip.setVisibility(View.GONE);
            } else {
                btnNext.setText(getString(R.string.next));
                btnSkip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {}

        @Override
        public void onPageScrollStateChanged(int state) {}
    };

    /**
     * Throws away and rebuilds every dot on each call. All dots get the inactive colour found at
     * index currentPage, and then the current dot is recoloured from the active array at that same
     * index. Both colour arrays therefore need at least as many entries as there are slides.
     */
    private void updateDots(int currentPage) {
        dots = new TextView[layouts.length];

        int[] activeDots = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveDots = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(inactiveDots[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // set active dot
        if (dots.length > 0){
            dots[currentPage].setTextColor(activeDots[currentPage]);
        }
    }

    /**
     * The result can be one past the last page index, so callers must check it against
     * layouts.length.
     */
    private int getPositionAfter(int numberPagesFromNow) {
        return viewPager.getCurrentItem() + numberPagesFromNow;
    }

    private void closeTutorial(){
        finish();
    }

    private void makeStatusBarTransparent(){
        // setStatusBarColor exists only from API 21, and the window needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for the colour to show; the colour value 0 is fully
        // transparent ARGB.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(0);
        }
    }

    /**
     * An inner class, so it reads the activity's layouts array for its page count and for the
     * slide to inflate at each position.
     */
    public class TutorialPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        // inflates the slide for the given page
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates with attachToRoot false and adds the view itself. The view is returned as
            // the page key, which isViewFromObject matches by identity and destroyItem later
            // removes.
            View view = inflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        // number of pages
        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        // removes the slide of the given page
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }
}
