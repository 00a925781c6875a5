/*
 * An open AndroidX Fragment that the app's fragment types extend.
 */
package com.air.stepaward.base.fragment

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
