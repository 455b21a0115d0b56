package com.jaldavan.coral.game_widget

/**
 * The widget providers name the Java helpers of this package by these names.
 */
typealias WebServiceLauncher = GameWebLinkLauncher

typealias WidgetJobController = AlmeNixWorkScheduler.WorkScheduleActions
