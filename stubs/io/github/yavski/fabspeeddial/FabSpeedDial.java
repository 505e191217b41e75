// Stand-in for the FabSpeedDial library (io.github.yavski, not served here): a plain "+" button that
// opens the items of the menu given in app:fabMenu as simple text buttons.
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.internal.NavigationMenu;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import java.util.ArrayList;
import java.util.List;

public class FabSpeedDial extends LinearLayout {
    public interface MenuListener {
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);

        void onMenuClosed();
    }

    private final List<View> itemButtons = new ArrayList<>();
    private NavigationMenu navigationMenu;
    private TextView mainButton;
    private MenuListener menuListener;
    private boolean menuOpen;

    public FabSpeedDial(Context context) {
        this(context, null);
    }

    public FabSpeedDial(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FabSpeedDial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int menuRes = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FabSpeedDial, defStyleAttr, 0);
            // Only `app:fabMenu` is read here; the library's other attributes, such as
            // `fabGravity` or `fabBackgroundTint`, have no effect, and the dial always sits at the
            // bottom end.
            menuRes = a.getResourceId(R.styleable.FabSpeedDial_fabMenu, 0);
            a.recycle();
        }
        init(context, menuRes);
    }

    private void init(Context context, int menuRes) {
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        navigationMenu = new NavigationMenu(context);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, navigationMenu);
        }
        mainButton = new TextView(context);
        mainButton.setText("+");
        mainButton.setTextSize(24f);
        mainButton.setTextColor(0xFFFFFFFF);
        mainButton.setBackgroundColor(0xFF2E7D32);
        mainButton.setGravity(Gravity.CENTER);
        int pad = dp(12);
        mainButton.setPadding(pad * 2, pad, pad * 2, pad);
        mainButton.setContentDescription("Open menu");
        mainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuOpen) {
                    closeMenu();
                } else {
                    openMenu();
                }
            }
        });
        addView(mainButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    private void openMenu() {
        if (menuOpen) {
            return;
        }
        if (menuListener != null && !menuListener.onPrepareMenu(navigationMenu)) {
            return;
        }
        menuOpen = true;
        for (int i = 0; i < navigationMenu.size(); i++) {
            final MenuItem item = navigationMenu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            // Each item shows only its title as text; its icon is never drawn, unlike the library,
            // which shows a mini floating action button with the icon beside a title label.
            TextView button = new TextView(getContext());
            button.setText(item.getTitle());
            button.setTextColor(0xFF212121);
            button.setBackgroundColor(0xFFFFFFFF);
            int pad = dp(8);
            button.setPadding(pad * 2, pad, pad * 2, pad);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuListener != null) {
                        menuListener.onMenuItemSelected(item);
                    }
                    closeMenu();
                }
            });
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = dp(8);
            // Items go above the main button, in menu order.
            addView(button, indexOfChild(mainButton), lp);
            itemButtons.add(button);
        }
        mainButton.setText("\u00D7");
        mainButton.setContentDescription("Close menu");
    }

    private void closeMenu() {
        if (!menuOpen) {
            return;
        }
        menuOpen = false;
        for (View button : itemButtons) {
            removeView(button);
        }
        itemButtons.clear();
        mainButton.setText("+");
        mainButton.setContentDescription("Open menu");
        if (menuListener != null) {
            menuListener.onMenuClosed();
        }
    }
}
