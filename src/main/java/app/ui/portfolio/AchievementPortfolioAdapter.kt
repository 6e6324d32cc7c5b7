package app.ui.portfolio

/** The portfolio's achievement adapter under the package ResultHandler imports it from. */
typealias AchievementPortfolioAdapter = portfolio.AchievementPortfolioAdapter
