package com.dravevel.fragment;

/**
 * The home page in its second form, bound to the same views (FirstPageFragment2_ViewBinding); nothing
 * in the app hosts it, MainActivity holds FirstPageFragment.
 */
public class FirstPageFragment2 extends FirstPageFragment {
}
