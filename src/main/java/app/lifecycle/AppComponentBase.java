/*
 * Abstract base of ViewModelFactoryComponent that only gathers entry point interfaces. These cover
 * the intro, language, splash, uninstall and jobs screens plus the factory and builder entry
 * points, so one component object can serve as each of them.
 */
package app.lifecycle;

import app.intro.IntroEntryPoint;

import intro.IntroScreenEntryPoint;

import app.sylavia.pages.IntroPagesEntryPoint;

import app.language.LanguageEntryPoint;

import app.splash.SplashEntryPoint;

import app.uninstall.ui.UninstallEntryPoint;

import app.jobs.JobsEntryPoint;

import di.builders.FragmentBuilderEntryPoint;
import di.builders.ViewBuilderEntryPoint;
import di.component.ComponentMarker;
import di.viewmodel.ActivityFactoryEntryPoint;

public abstract class AppComponentBase implements IntroEntryPoint, IntroScreenEntryPoint, IntroPagesEntryPoint, LanguageEntryPoint, SplashEntryPoint, UninstallEntryPoint, JobsEntryPoint, ActivityFactoryEntryPoint, FragmentBuilderEntryPoint, ViewBuilderEntryPoint, ComponentMarker {
}
